/*
 * Applies each state to the fragment, the font first and then the template. It shows the content
 * view only when a mark is present.
 */
package pro.caldedex.androidapp.ui.contentshare

import kotlinx.coroutines.flow.FlowCollector

class ContentShareOnViewCreatedMapCollector(
    private val downstream: FlowCollector<Unit?>,
    private val fragment: ContentShareFragment
) : FlowCollector<ContentShareState> {
    override suspend fun emit(value: ContentShareState) {
        fragment.onFontChange(value.font)
        fragment.onTemplateChange(value.selected, value.markWithEngine, value.shareDetail)
        // Emits null while there is no mark to show
        val unit = value.markWithEngine?.let {
            fragment.viewBinding.mainSL.showContent()
        }
        // The emit happens even when unit is null, so downstream gets exactly one value per state.
        downstream.emit(unit)
    }
}
