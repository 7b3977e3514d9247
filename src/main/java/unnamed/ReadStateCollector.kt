/*
 * Draws each emitted ReadState onto the read fragment's views, then passes the same binding on to
 * the downstream collector. emit updates five areas in order: a toast for any tip, the
 * continue-reading card, the stack of unread insight cards, the highlight headline and the list of
 * recently read items. The binding, view model and inflater all come from the fragment, and
 * requireContext throws if the fragment is not attached. The binding is forwarded downstream only
 * after every view has been updated.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.caldedex.data.bean.MarkWithSearchEngine
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentReadBinding
import pro.caldedex.androidapp.databinding.ItemReadHistoryBinding
import pro.caldedex.androidapp.ui.main.read.ReadState

class ReadStateCollector(private val downstream: FlowCollector<FragmentReadBinding>, private val fragment: ReadFragment) : FlowCollector<ReadState> {

    override suspend fun emit(value: ReadState) {
        val state = value
        val errorMsg = state.tip
        // A non-null tip is toasted each time a state carries it, followed at once by the view
        // model's resetStateFlags call.
        if (errorMsg != null) {
            ToastUtils.show(errorMsg)
            fragment.vm.resetStateFlags()
        }
        val binding = fragment.binding
        // The card to continue reading.
        binding.searchEngineButton.visibility = booleanToVisibility(!(state.interruptedEngine == null && state.todayInHistoryEngine == null))
        if (state.interruptedEngine != null) {
            val engine = state.interruptedEngine
            val progressPercent: Int
            // Guards the division against a zero or negative total; for example, 30 of 120 lines
            // read gives 25.
            if (engine!!.articleTotalLine <= 0) {
                progressPercent = 0
            } else {
                progressPercent = ((engine.articleReadLine.toFloat() / engine.articleTotalLine) * 100).toInt()
            }
            // Remaining reading time, scaled by the unread share of the article
            val totalMinutes = SearchEngineHelper.estimateReadMinutes(engine)
            // Integer arithmetic truncates: 90 total minutes at 25% progress gives 90 * 75 / 100 =
            // 67.
            val remainingMinutes = totalMinutes * (100 - progressPercent) / 100
            // Continuing the example, 67 minutes splits into 1 hour and 7 minutes, so the hours
            // text is added; under 60 minutes only the minutes text is shown.
            val displayHours = remainingMinutes / 60
            val displayMinutes = remainingMinutes % 60
            val timeText = if (displayHours > 0) {
                // getQuantityString picks the plural form from the count, and the count is also
                // passed as the format argument.
                fragment.requireContext().resources.getQuantityString(R.plurals.read_time_hours_minutes, displayHours, displayHours) + " " + fragment.requireContext().resources.getQuantityString(R.plurals.read_time_minutes, displayMinutes, displayMinutes) 
            } else {
                "" + fragment.requireContext().resources.getQuantityString(R.plurals.read_time_minutes, displayMinutes, displayMinutes)
            }
            show(binding.progressIndicator)
            binding.progressIndicator.progress = progressPercent
            binding.textView3.text = String.format(getAppString(R.string.read_progress_text), timeText)
            binding.textView2.text = engine.title
            // The image view is hidden when the cover is null or empty, but Glide is still asked
            // to load it.
            binding.imageView7.visibility = booleanToVisibility(!engine.cover.isNullOrEmpty())
            Glide.with(fragment.requireContext()).load(SearchEngineHelper.normalizeText(engine.cover)).transform(CenterCrop(), RoundedCorners(DimenUtils.dp(4))).into(binding.imageView7)
        }
        // The unread cards: the first one shown, the next two stacked under it.
        val engineWithExtras = state.insights?.firstOrNull()
        // The count includes the card shown first, so view1 appears from two insights and view2
        // from three.
        val extraCount = state.insights?.size ?: 0
        binding.relatedButton.visibility = booleanToVisibility(engineWithExtras != null)
        binding.view1.visibility = booleanToVisibility(extraCount > 1)
        binding.view2.visibility = booleanToVisibility(extraCount > 2)
        binding.textView7.text = if (engineWithExtras == null) {
            getAppString(R.string.extras_label)
        } else {
            // The label shows the full insight count; with no insights the plain extras label is
            // used.
            String.format(getAppString(R.string.more_from_label), extraCount)
        }
        if (engineWithExtras != null) {
            val engine = engineWithExtras.engine
            binding.textView4.text = EngineLabelFormatter.format(engine.homeURL, engine.type, engine.articleName)
            binding.textView5.text = engine.title
            binding.cover.visibility = booleanToVisibility(!engine.cover.isNullOrEmpty())
            Glide.with(fragment.requireContext()).load(SearchEngineHelper.normalizeText(engine.cover)).transform(CenterCrop(), RoundedCorners(DimenUtils.dp(7))).into(binding.cover)
            binding.textView6.text = SearchEngineHelper.getPreviewText(engineWithExtras)
        }
        // The headline: a highlight.
        val markList = state.marks
        val markData: MarkWithSearchEngine? = if (markList != null) markList.firstOrNull() else null
        val markListSize = state.marks?.size ?: 0
        binding.markListButton.visibility = booleanToVisibility(markData != null)
        binding.view3.visibility = booleanToVisibility(markListSize > 1)
        binding.view4.visibility = booleanToVisibility(markListSize > 2)
        if (markData != null) {
            // Headline text changes only when a mark exists; otherwise the view keeps its previous
            // text.
            binding.headlineText.text = markData.mark?.text
        }
        val isAiMark = markData?.mark?.isAIMark ?: false
        // With no mark this resolves to false, so the dash style is switched off.
        binding.headlineText.dashEnabled = isAiMark
        // The recently read cards.
        val tagList = state.recentEngines
        val hasTags = !(tagList == null || tagList.isEmpty())
        binding.linearLayout6.visibility = booleanToVisibility(hasTags)
        // Clearing first keeps the rows from piling up across repeated emissions, and an empty
        // list leaves the container hidden and empty.
        binding.linearLayout6.removeAllViews()
        val totalItems = state.recentEngines?.size ?: 0
        val historyItems = state.recentEngines
        if (historyItems != null) {
            historyItems.forEachIndexed { index, item ->
                val isFirst = index == 0
                // With three items the backgrounds run top, mid, bottom; a single item takes the
                // single background instead.
                val isLast = index == totalItems - 1
                val isOnlyItem = totalItems == 1
                val itemBinding = ItemReadHistoryBinding.inflate(fragment.layoutInflater, binding.linearLayout6, false)
                itemBinding.itemTitle.text = item.title
                if (isOnlyItem) {
                    itemBinding.mainRoot.setBackgroundResource(R.drawable.bg_report_single)
                } else if (isFirst) {
                    itemBinding.mainRoot.setBackgroundResource(R.drawable.bg_report_top)
                } else if (isLast) {
                    itemBinding.mainRoot.setBackgroundResource(R.drawable.bg_report_bottom)
                } else {
                    itemBinding.mainRoot.setBackgroundResource(R.drawable.bg_report_mid)
                }
                // Only rows that have another row below them show a divider.
                itemBinding.divider.visibility = booleanToVisibility(!isLast && !isOnlyItem)
                itemBinding.mainRoot.setOnClickListener(SearchEngineOpenListener(fragment, item))
                binding.linearLayout6.addView(itemBinding.root)
            }
        }
        // The downstream collector receives the binding after every section above has been
        // applied.
        downstream.emit(binding)
    }
}
