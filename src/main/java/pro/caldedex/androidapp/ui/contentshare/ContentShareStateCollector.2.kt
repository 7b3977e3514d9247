/*
 * Applies each ContentShareState to the fragment's UI and then emits Unit or null downstream. It
 * reveals content, forwards item, font and load updates, toggles images and rebinds a showing font
 * state.
 */
package pro.caldedex.androidapp.ui.contentshare

import kotlinx.coroutines.flow.FlowCollector
import unnamed.handleState

class ContentShareStateCollector(
    private val collector: FlowCollector<Unit?>,
    private val fragment: ContentShareFragment
) : FlowCollector<ContentShareState> {

    override suspend fun emit(value: ContentShareState) {
        value.run {
            // Content is shown once any one of the three content fields is non-null; otherwise the
            // layout is left unchanged.
            if (this.shareContent != null || this.pendingContent != null || this.defaultContent != null) {
                fragment.contentShareBinding.stateLayout.showContent()
            }

            itemData?.also {
                fragment.handleItem(it)
            }

            font?.also(fragment::onFontChanged)

            loadState?.also {
                fragment.viewModel.reset()
                it.handleState(fragment.requireActivity())
            }

            // Runs on every state, unlike the fields above, which are skipped when null.
            fragment.onImageToggle(this.imageToggle)

            val state = fragment.getFontState()
            if (state?.isShowing == true) {
                // Binds a copy of the detail image, or null when detail or its image is absent.
                state?.bindData(detail?.image?.copy())
            }

            // Downstream gets Unit when the font state exists, null otherwise
            collector.emit(if (state != null) Unit else null)
        }
    }
}
