package unnamed

import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.caldedex.data.bean.MarkWithSearchEngine
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkColorType
import pro.caldedex.androidapp.databinding.FragmentReadBinding
import pro.caldedex.androidapp.databinding.ItemReadHistoryBinding
import pro.caldedex.androidapp.ui.main.home.ReadState

/**
 * Binds each ReadState onto the fragment's binding, then passes that binding on to the downstream
 * collector.
 */
class ReadStateCollector(private val downstream: FlowCollector<FragmentReadBinding>, private val fragment: ReadFragment) : FlowCollector<ReadState> {

    override suspend fun emit(value: ReadState) {
        val state = value
        val errorMsg = state.errorMessage
        if (errorMsg != null) {
            // Clearing the message after showing it keeps the next emission from showing the same
            // error again.
            AppUtils.showMessage(errorMsg, fragment.requireContext())
            fragment.viewModel.clearMessage()
        }
        val binding = fragment.binding
        binding.loadingView.visibility = booleanToVisibility(state.showReadSection)
        binding.emptyView.visibility = booleanToVisibility(!(state.engine == null && state.archivedEngine == null))
        binding.placeholderView.visibility = booleanToVisibility(!(binding.loadingView.visibility != 0 || binding.emptyView.visibility == 0))
        if (state.engine != null) {
            val engine = state.engine
            val progressPercent: Int
            // A non-positive line total counts as 0% so the division never runs with a zero
            // divisor. Float division keeps precision until the final truncation: 30 of 120 lines
            // gives 25.
            if (engine!!.articleTotalLine <= 0) {
                progressPercent = 0
            } else {
                progressPercent = ((engine.articleReadLine.toFloat() / engine.articleTotalLine) * 100).toInt()
            }
            // Remaining reading time, scaled by the unread share of the article
            val totalMinutes = SearchEngineHelper.estimateReadMinutes(engine)
            // Integer math truncates. For example, 90 total minutes at 25% read gives 90 * 75 /
            // 100 = 67, shown as 1 hour and 7 minutes.
            val remainingMinutes = totalMinutes * (100 - progressPercent) / 100
            val displayHours = remainingMinutes / 60
            val displayMinutes = remainingMinutes % 60
            // The hour part appears only when at least one full hour remains. Minutes are always
            // shown, even when zero.
            val timeText = if (displayHours > 0) {
                fragment.requireContext().resources.getQuantityString(R.plurals.read_time_hours_minutes, displayHours, displayHours) + " " + fragment.requireContext().resources.getQuantityString(R.plurals.read_time_minutes, displayMinutes, displayMinutes) 
            } else {
                "" + fragment.requireContext().resources.getQuantityString(R.plurals.read_time_minutes, displayMinutes, displayMinutes)
            }
            show(binding.progressBar)
            binding.progressBar.progress = progressPercent
            binding.progressText.text = String.format(getAppString(R.string.read_progress_text), timeText)
            binding.engineTitle.text = engine.title
            binding.engineCover.visibility = booleanToVisibility(!engine.cover.isNullOrEmpty())
            Glide.with(fragment.requireContext()).load(SearchEngineHelper.normalizeText(engine.cover)).transform(ImageOptions(), RoundedCornersTransform(DimenUtils.dp(4))).into(binding.engineCover)
            binding.actionButton.text = getAppString(R.string.continue_label)
            binding.actionButton.setOnClickListener(ReadActionListener(fragment))
            binding.openButton.setOnClickListener(SearchEngineOpenListener(fragment, engine))
        } else if (state.archivedEngine != null) {
            val archive = state.archivedEngine
            val recentArchive = TimeUtils.isRecent(archive!!.createTimeStamp)
            val daysSinceArchive = TimeUtils.daysSince(archive.createTimeStamp)
            gone(binding.progressBar)
            binding.progressText.text = if (recentArchive) {
                String.format(getAppString(R.string.reviewed_days_ago), daysSinceArchive)
            } else {
                String.format(getAppString(R.string.feed_days_ago), daysSinceArchive)
            }
            binding.engineTitle.text = archive.title
            binding.engineCover.visibility = booleanToVisibility(!archive.cover.isNullOrEmpty())
            Glide.with(fragment.requireContext()).load(SearchEngineHelper.normalizeText(archive.cover)).transform(ImageOptions(), RoundedCornersTransform(DimenUtils.dp(4))).into(binding.engineCover)
            binding.actionButton.text = getAppString(R.string.continue_label)
            binding.actionButton.setOnClickListener(ArchivedActionListener(fragment))
            binding.openButton.setOnClickListener(ArchivedOpenListener(fragment, archive))
        }
        val engineWithExtras = state.extras
        val extraCount = state.summaryCount
        binding.extrasGroup.visibility = booleanToVisibility(engineWithExtras != null)
        // The stacked views follow the count: one extra view from 2 items, a second from 3.
        binding.secondaryView.visibility = booleanToVisibility(extraCount > 1)
        binding.tertiaryView.visibility = booleanToVisibility(extraCount > 2)
        binding.noExtrasView.visibility = booleanToVisibility(engineWithExtras == null)
        if (binding.noExtrasView.visibility == 0) {
            val loading = state.isLoading
            binding.extrasLabel.visibility = booleanToVisibility(!loading)
            binding.extrasTitle.visibility = binding.extrasLabel.visibility
            binding.extrasToggle.visibility = binding.extrasLabel.visibility
            binding.extrasToggle.setOnClickListener(ConditionalClickListener(fragment))
            binding.spinnerIcon.visibility = booleanToVisibility(loading)
            binding.spinnerBadge.visibility = binding.spinnerIcon.visibility
            if (binding.spinnerIcon.visibility == 0) {
                // Cancelling first keeps repeated emissions from stacking rotations. 100 turns
                // over 100 seconds is one turn per second.
                binding.spinnerIcon.animate().cancel()
                binding.spinnerIcon.animate().rotationBy(100.0f * 360.0f).setDuration(100000L).setInterpolator(LinearInterpolator()).start()
            }
        }
        binding.headerText.text = if (engineWithExtras == null) {
            getAppString(R.string.extras_label)
        } else {
            String.format(getAppString(R.string.more_from_label), state.summaryCount)
        }
        if (engineWithExtras != null) {
            val engine = engineWithExtras.engine
            binding.homeUrlText.text = UrlFormatter.build(engine.homeURL, engine.type, engine.articleName)
            binding.titleView.text = engine.title
            binding.coverView.visibility = booleanToVisibility(!engine.cover.isNullOrEmpty())
            Glide.with(fragment.requireContext()).load(SearchEngineHelper.normalizeText(engine.cover)).transform(ImageOptions(), RoundedCornersTransform(DimenUtils.dp(7))).into(binding.coverView)
            binding.summaryView.visibility = booleanToVisibility(SearchEngineHelper.isSummaryReady(engineWithExtras))
            val sectionInfo = SearchEngineHelper.getSectionHeader(engineWithExtras)
            binding.sectionHeader.text = sectionInfo.text
            gone(binding.previewIcon)
            binding.previewText.text = SearchEngineHelper.getPreviewText(engineWithExtras)
        }
        val markList = state.markList
        // Only the first mark is bound. The list size drives the stacked groups below.
        val markData: MarkWithSearchEngine? = if (markList != null) markList.first() else null
        val markListSize = state.markList?.size ?: 0
        binding.engineRow.visibility = booleanToVisibility(markData != null)
        binding.multiGroup1.visibility = booleanToVisibility(markListSize > 1)
        binding.multiGroup2.visibility = booleanToVisibility(markListSize > 2)
        binding.reviewGroup.visibility = booleanToVisibility(markData == null)
        if (binding.reviewGroup.visibility == 0) {
            val stats = state.reviewCount
            // Only stats that are present with a zero reviewable count count as "all reviewed".
            // Null stats fall through to the filtered text and keep the review button available.
            val hasNoReviewableMarks = stats != null && stats.reviewableMarkCount == 0
            val reviewCount = state.reviewCount?.reviewTimes ?: 0
            val reviewedMarkCount = state.reviewCount?.reviewedMarkCount ?: 0
            val reviewing = state.isReviewing
            binding.reviewNotice.visibility = booleanToVisibility(!reviewing)
            binding.reviewTimesText.visibility = booleanToVisibility(!reviewing)
            binding.reviewTimesText.text = if (hasNoReviewableMarks) {
                String.format(getAppString(R.string.all_marks_reviewed_from), reviewedMarkCount, reviewCount)
            } else {
                String.format(getAppString(R.string.filtered_marks_reviewed_from), reviewedMarkCount, reviewCount)
            }
            binding.reviewButton.visibility = booleanToVisibility(!hasNoReviewableMarks && !reviewing)
            binding.reviewButton.setOnClickListener(ReviewClickListener(fragment))
            binding.reviewIcon.visibility = booleanToVisibility(reviewing)
            binding.reviewIconBadge.visibility = booleanToVisibility(reviewing)
            if (binding.reviewIcon.visibility == 0) {
                binding.reviewIcon.animate().cancel()
                binding.reviewIcon.animate().rotationBy(100.0f * 360.0f).setDuration(100000L).setInterpolator(LinearInterpolator()).start()
            }
        }
        if (markData != null) {
            // When a first mark exists, its mark must not be null, or the !! throws.
            binding.markIcon.setColorFilter(MarkColorType.getColorBy(markData.mark!!.colorType))
            binding.markText.text = markData.mark?.text
        }
        if (state.needsRefresh) {
            binding.engineRow.performClick()
            fragment.viewModel.reload()
        }
        val isAiMark = markData?.mark?.isAIMark ?: false
        binding.markBackground.setBackgroundResource(if (isAiMark) R.drawable.tag_bg_ai else R.drawable.tag_bg)
        binding.markIcon.setImageResource(if (isAiMark) 2131755445 else 2131755443)
        if (isAiMark) {
            binding.markIcon.clearColorFilter()
        }
        binding.markText.setDashEnabled(isAiMark)
        val tagList = state.historyList
        val hasTags = !(tagList == null || tagList.isEmpty())
        // Invisible rather than gone, so the container keeps its space when there is no history.
        binding.historyContainer.visibility = booleanToVisibility(hasTags)
        binding.tagsEmpty.visibility = booleanToVisibility(hasTags)
        // Every emission rebuilds the rows, so the old rows are removed first to avoid appending
        // duplicates.
        binding.historyContainer.removeAllViews()
        val totalItems = state.historyList?.size ?: 0
        val historyItems = state.historyList
        if (historyItems != null) {
            historyItems.forEachIndexed { index, item ->
                val isFirst = index == 0
                val isLast = index == totalItems - 1
                val isOnlyItem = totalItems == 1
                // Not attached at inflate time, because the row is added explicitly at the end of
                // the loop.
                val itemBinding = ItemReadHistoryBinding.inflate(fragment.layoutInflater, binding.historyContainer, false)
                EngineLinks.apply(itemBinding.titleText, item.type, item.articleName)
                itemBinding.nameText.text = item.title
                // With 3 items the backgrounds run top, mid, bottom. A single item gets its own
                // shape.
                if (isOnlyItem) {
                    itemBinding.contentLayout.setBackgroundResource(R.drawable.bg_report_single)
                } else if (isFirst) {
                    itemBinding.contentLayout.setBackgroundResource(R.drawable.bg_report_top)
                } else if (isLast) {
                    itemBinding.contentLayout.setBackgroundResource(R.drawable.bg_report_bottom)
                } else {
                    itemBinding.contentLayout.setBackgroundResource(R.drawable.bg_report_mid)
                }
                // Dividers go only between rows, never under the last or only one.
                itemBinding.dividerView.visibility = booleanToVisibility(!isLast && !isOnlyItem)
                itemBinding.contentLayout.setOnClickListener(EngineOpenListener(fragment, item))
                binding.historyContainer.addView(itemBinding.root)
            }
        }
        // Emits only after every view has been updated for this state.
        downstream.emit(binding)
    }
}
