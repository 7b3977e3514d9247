/*
 * Renders each SummaryDetailState into the host fragment's views, then forwards a result to the
 * wrapped collector. emit stops early when the fragment is detached or the state has no detail.
 * Otherwise it binds, in order, the rate menu, the engine header and cover, the summary body, the
 * Q&A list, the related cards, and the footer and star button, and then shows any one-shot
 * message. The host's summaryShown, qaShown and marksShown flags are read to spot sections
 * appearing for the first time and rewritten at the end, so each emission is compared with the
 * previous one.
 */
package unnamed

import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.UserProUtils
import android.animation.LayoutTransition
import android.view.View
import com.bumptech.glide.Glide
import com.caldedex.data.entity.SummaryQA
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ItemRelatedCardBinding
import pro.caldedex.androidapp.databinding.ItemSummaryDetailQaBinding
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.summary.SummaryDetailState
import java.util.Calendar

/**
 * Wraps delegate so the fragment's state flow can be collected; host supplies the binding, view
 * model, callbacks and the shown flags that persist across emissions.
 */
class SummaryDetailCollector(
    private val delegate: FlowCollector<Any?>,
    private val host: SummaryDetailFragment
) : FlowCollector<SummaryDetailState> {

    /**
     * Renders the summary detail state and passes the result on to [delegate]:
     * the state itself when nothing could be rendered, [Unit] when a message was
     * shown, otherwise null.
     */
    override suspend fun emit(value: SummaryDetailState) {
        val detail = value.detail
        // Without a context the later requireContext calls would throw, so the raw state is
        // forwarded unchanged instead.
        if (host.isDetached || host.context == null || detail == null) {
            delegate.emit(value)
            return
        }
        val binding = host.binding
        binding.overlayLayout.alpha = 0f
        val lockedData = value.usage
        val engine = detail.engine
        // A summary counts only when generation succeeded; otherwise the body falls back to
        // value.summaryText.
        val summary = detail.summary?.takeIf { it.isGenSuccess }
        val hasSummary = summary != null
        // The menu is shown only while the status is not ready and no error message is present.
        val localOnly = !isSummaryReady(value.status) && value.errorMessage == null
        val localReady = isSummaryReady(value.status)
        "initSateFlow: $localReady ${value.taskId}"

        binding.menuLayout.visibility = booleanToVisibility(localOnly)
        binding.menuCount.text = getAppString(R.string.pro_ai_card_rate_label)
        // Stays null when usage is missing or MembershipHelper.isLocked() is false, which hides
        // the subtitle further down; with localLeftCount 3 and aiTotal 10 the format argument is
        // "3/10".
        binding.menuSubtitle.text = lockedData?.let {
            if (MembershipHelper.isLocked()) {
                String.format(
                    getAppString(R.string.pro_ai_card_rate_details),
                    "${it.localLeftCount}/${it.aiTotal}"
                )
            } else null
        }
        val color = if (lockedData?.localCountWarning == true) {
            R.color.pro_red_color
        } else {
            R.color.pro_pale_red_color
        }
        binding.menuSubtitle.setTextColor(getColor(color, host.requireContext()))
        binding.menuSubtitle.addPressedAlpha()
        binding.menuSubtitle.isEnabled = !value.isGenerating
        binding.menuSubtitle.setOnClickListener { host.onRateClick(it) }
        binding.menuSubtitle.visibility = booleanToVisibility(!binding.menuSubtitle.text.isNullOrEmpty())
        // Needs no generation in progress, a locked membership, and either unknown usage or at
        // least one count left; localLeftCount 0 disables the icon.
        binding.menuIcon.isEnabled = !value.isGenerating && MembershipHelper.isLocked() &&
            (lockedData == null || lockedData.localLeftCount > 0)
        // Fully hidden while generating, dimmed to 0.6 when disabled.
        binding.menuIcon.alpha = when {
            value.isGenerating -> 0f
            binding.menuIcon.isEnabled -> 1f
            else -> 0.6f
        }

        hide(binding.menuContainer)
        binding.menuTitle.text = engine.title
        binding.homeUrlText.text = engine.homeURL?.removePrefix("www.")
        binding.homeUrlText.visibility = booleanToVisibility(!engine.homeURL.isNullOrEmpty())

        val cover = engine.cover
        val hasCover = !cover.isNullOrEmpty()
        val showCover: (Boolean) -> Unit = { visible ->
            binding.coverImage.visibility = booleanToVisibility(visible)
        }
        // The load is issued even without a cover; visibility is decided separately from hasCover.
        Glide.with(host.requireContext())
            .load(engine.cover.resizeImageUrl(1000, 400))
            .centerCrop()
            .into(binding.coverImage)
        showCover(hasCover)

        val summaryText = summary?.summary ?: value.summaryText
        val hasText = !summaryText.isNullOrBlank()
        val qaList: List<SummaryQA> = summary?.qas ?: ArrayList()
        val hasQa = qaList.isNotEmpty()
        // all() is true on an empty list, so with no Q&A the toggle gets the first of its two
        // labels.
        val allExpanded = qaList.all { host.viewModel.expandedQuestions.contains(it.q) }
        // Only marks whose sourceType is 1 or 2 count as cards.
        val marks = detail.markList?.filter {
            it.sourceType == 1 || it.sourceType == 2
        } ?: ArrayList()
        val hasCards = marks.isNotEmpty()

        // While loading, the body stays visible even before any text exists.
        binding.bodyFrame.visibility = booleanToVisibility(value.isSummaryLoading || hasText)
        binding.scrollView.visibility = booleanToVisibility(value.isSummaryLoading || hasText)
        binding.bodyText.visibility = booleanToVisibility(value.isSummaryLoading || hasText)
        binding.bodyText.setTextWithLineBreaks(summaryText, 6)

        // A section is pending when it has content now but the host flag from the previous
        // emission says it was not shown.
        val summaryPending = !host.summaryShown && hasSummary
        val qaPending = !host.qaShown && hasQa
        val cardsPending = !host.marksShown && hasCards
        if (summaryPending || qaPending || cardsPending) {
            // Sections appear for the first time: skip change animations while they are laid out
            val layouts = arrayOf(binding.headerSection, binding.contentSection, binding.qaContainer)
            for (layout in layouts) {
                val layoutTransition = layout.layoutTransition
                layoutTransition.setDuration(0L)
                layoutTransition.disableTransitionType(LayoutTransition.CHANGING)
                // CHANGING transitions are re-enabled after 1500 ms; the zero duration set above
                // is left in place.
                layout.postDelayed({ layout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING) }, 1500L)
            }
            // Suspends the collector for 100 ms, only on emissions where a section first appears,
            // before the rest is bound.
            delay(100L)
        }

        // Auto-scroll is applied only when the state asks for it and the user has not scrolled
        // manually.
        if (value.shouldAutoScroll && !host.isUserScrolled) {
            if (summaryPending || qaPending || cardsPending) {
                binding.contentLayout.postDelayed({ binding.contentLayout.requestLayout() }, 200L)
            }
            // Text without a successful summary scrolls the content back to the top after 20 ms.
            if (!hasSummary && hasText) {
                binding.contentLayout.postDelayed({ binding.contentLayout.scrollTo(0, 0) }, 20L)
            }
        }
        // The empty view appears only when the hint is requested and there is neither summary nor
        // text.
        host.updateEmptyView(value.showEmptyHint && !hasSummary && !hasText)

        binding.qaToggleText.text = getAppString(if (allExpanded) 2131951919 else 2131952311)
        binding.qaTitle.visibility = booleanToVisibility(hasQa)
        binding.qaContainer.visibility = booleanToVisibility(hasQa)
        binding.qaDivider.visibility = booleanToVisibility(hasQa)
        // The tag holds the last bound list; List equality compares contents, so views are rebuilt
        // only when the Q&A actually change, keeping existing item views otherwise.
        if (qaList != binding.qaContainer.tag) {
            binding.qaContainer.tag = qaList
            binding.qaContainer.removeAllViews()
            for (qa in qaList) {
                val itemBinding = ItemSummaryDetailQaBinding.inflate(host.layoutInflater, binding.qaContainer, false)
                itemBinding.questionText.text = qa.q
                itemBinding.answerText.text = qa.a
                // Expansion is keyed by question text, so two identical questions share one
                // expanded state.
                val expanded = host.viewModel.expandedQuestions.contains(qa.q)
                itemBinding.answerText.visibility = booleanToVisibility(expanded)
                itemBinding.arrowIcon.rotation = if (expanded) 90.0f else 0.0f
                itemBinding.root.setOnClickListener { host.onQaItemClick(itemBinding, qaList, binding) }
                itemBinding.answerText.setOnClickListener { binding.qaContainer.requestLayout() }
                binding.qaContainer.addView(itemBinding.root)
            }
        }

        binding.statusText.visibility = booleanToVisibility(value.showStatusText && hasSummary)
        // Related content shows only once requested or received, and only without an error
        // message.
        val showRelated = if (value.relatedRequested || value.relatedResult != null) {
            value.relatedErrorMessage.isNullOrEmpty()
        } else {
            false
        }
        binding.relatedTitle.visibility = booleanToVisibility(showRelated)
        binding.relatedContainer.visibility = binding.relatedTitle.visibility
        // Either a card list or a single hint is bound, never both in one pass.
        if (binding.relatedContainer.visibility == View.VISIBLE) {
            val similarCards = value.similarCards
            if (!similarCards.isNullOrEmpty()) {
                // The hint text's tag caches the card list, so the container is rebuilt only when
                // the list changes.
                if (binding.relatedHintText.tag != similarCards) {
                    binding.relatedHintText.tag = similarCards
                    binding.relatedContainer.removeAllViews()
                    similarCards.forEachIndexed { index, card ->
                        val itemBinding = ItemRelatedCardBinding.inflate(
                            host.layoutInflater,
                            binding.relatedContainer,
                            false
                        )
                        itemBinding.titleText.text = card.title
                        // Every card but the last gets a divider; with three cards, indices 0 and
                        // 1 do.
                        itemBinding.divider.visibility =
                            booleanToVisibility(index < similarCards.size - 1)
                        itemBinding.root.setThrottledClickListener { host.openSimilarCard(card) }
                        binding.relatedContainer.addView(itemBinding.root)
                    }
                }
            } else {
                // Branches are checked in order: logged out first, then not pro, then pending,
                // then the last fallback string.
                val hint = when {
                    !CaldedexDataManager.isLogin -> getAppString(2131953018)
                    !UserProUtils.isPro() -> getAppString(2131953020)
                    value.isRelatedPending -> getAppString(2131953021)
                    else -> if (!value.similarCards.isNullOrEmpty()) "" else getAppString(2131953019)
                }
                binding.relatedHintText.text = hint
                show(binding.relatedHintText)
                // The tint and click handler are set only for logged-out users.
                if (!CaldedexDataManager.isLogin) {
                    binding.relatedHintText.setCompoundDrawableTintList(
                        getColorStateList(2131100691, host.requireContext())
                    )
                    binding.relatedHintText.setThrottledClickListener { host.onRelatedHintClick() }
                }
            }
        }

        binding.footerActions.visibility = booleanToVisibility(hasSummary)
        // The footer restarts its fade from 0 to 1 over 500 ms on every emission.
        binding.footerActions.alpha = 0f
        binding.footerActions.animate().alpha(1.0f).setDuration(500L).start()
        binding.footerDivider.visibility = booleanToVisibility(hasSummary)
        binding.toolbarTitle.text = engine.title
        binding.starButton.isSelected = engine.isStarTarget
        // A null tint leaves the drawable's own colours for a starred engine.
        binding.starButton.imageTintList = if (engine.isStarTarget) {
            null
        } else {
            getColorStateList(2131099837, host.requireContext())
        }

        // The toolbar is shown after 300 ms only when the hosting activity is a ReaderActivity.
        if (value.isFinished || value.isStopped) {
            host.onGenerateFinished.invoke()
            val activity = host.activity as? ReaderActivity
            if (activity != null) {
                activity.binding.root.postDelayed({ activity.showToolbar() }, 300L)
            }
        }
        // Sharing needs an available engine and either a summary or a generation that did not
        // fail; the same flag is passed for both arguments.
        val shareEnabled = AppUtils.isEngineAvailable(engine) && (hasSummary || !value.isGenerateFailed)
        host.onShareStateChanged.invoke(shareEnabled, shareEnabled)
        // The entry animation runs only when the summary card is already fully opaque.
        if (hasSummary && host.binding.summaryCard.alpha == 1.0f) {
            host.animateSummaryIn()
        }
        // These flags are written last so the pending checks above always compare against the
        // previous emission.
        host.summaryShown = hasSummary
        host.qaShown = hasQa
        host.marksShown = hasCards

        val message = value.message
        val result: Unit?
        if (message != null) {
            // One specific message opens a dialog whose text depends on login state; any other
            // message is shown as a toast.
            if (message == AppUtils.decodeString(-1044)) {
                val instance = Calendar.getInstance()
                instance.add(Calendar.MONTH, 1)
                instance.set(Calendar.DAY_OF_MONTH, 1)
                val text = getAppString(if (CaldedexDataManager.isLogin) 2131952857 else 2131952859)
                MembershipHelper.showMessageDialog(host.requireContext(), text)
            } else {
                AppUtils.showToast(message, host.requireContext())
            }
            // The view model is asked to clear the message after it has been shown.
            host.viewModel.clearMessage()
            result = Unit
        } else {
            result = null
        }
        delegate.emit(result)
    }
}
