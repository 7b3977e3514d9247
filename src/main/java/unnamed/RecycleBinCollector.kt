/*
 * Applies each RecycleBinState from upstream to the fragment's view binding, then emits Unit
 * downstream, because whenDiffChanged returns nothing. A value that is not a RecycleBinState fails
 * the cast. The view's clickability and alpha follow whether any ids are selected. A pending
 * delete opens a confirm card and clears the shared selection, and the fragment's selection state
 * is updated last.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.databinding.RecyclebinHomeBinding
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinState

class RecycleBinCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: RecycleBinFragment
) : FlowCollector<Any?> {
    /** Entrypoint **/
    override suspend fun emit(value: Any?) = downstream.emit( whenDiffChanged(value as RecycleBinState) )




    private fun whenDiffChanged(state: RecycleBinState) {
        // check if selection failed
        val selectionFailed = state.selectionResult is Fail
        val binding: RecyclebinHomeBinding = owner.getBinding()

        // update content view clickability
        binding.contentView.isClickable = state.selectedIds.isNotEmpty()

        // update display
        if (state.selectedIds.isEmpty())
            // With zero selected ids the content view is hidden and not clickable.
            binding.contentView.alpha = 0f
        else
            binding.contentView.alpha = 1f

        when {
            state.confirmDialog.pendingDelete -> {
                ToastUtils.showConfirmCard(
                    owner.requireActivity(),
                    state.confirmDialog.confirmTextRes,
                    RecycleBinAction(state, owner),
                    ConfirmMessages.from(state.confirmMessage.enabled)
                )

                owner.getSharedViewModel().clearSelection()
            }
        }

        // Passes the selection count, so three selected ids gives 3.
        owner.updateSelectionState(state, state.selectedIds.size)
    }
}
