/*
 * Backs OpenAIConfigActivityInitFlow: each upstream value, as an ExtensionMailState, drives the
 * activity's mail text, modal card, loading indicator, view model and config display.
 */
package pro.caldedex.androidapp.ui.openai

import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.UiUtils

// Applies each mail state to the activity's UI, then emits Unit downstream.
class OpenAIConfigActivityMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val activity: OpenAIConfigActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value or one of any other type throws a ClassCastException here, before any UI is
        // touched.
        val openaimailstate = value as ExtensionMailState
        UiUtils.setText(OpenAIConfigActivity.getBindingOf(activity).mailTextView, openaimailstate.getMailText())
        val state: State? = openaimailstate.getState()
        // A null state skips card dismissal, loading, reset and state handling, but the mail text
        // and config are still shown.
        if (state != null) {
            if (state.getSuccess()) {
                val basepopupview: BasePopupView? = OpenAIConfigActivity.getModalCardOf(activity)
                if (basepopupview != null && basepopupview.isShow()) {
                    val cuboxbasemodalcard: CaldedexBaseModalCard? = OpenAIConfigActivity.getModalCardOf(activity)
                    if (cuboxbasemodalcard != null) {
                        cuboxbasemodalcard.dismissCard()
                    }
                }
            }
            // This runs for both success and failure, so loading hides and the view model resets
            // whenever a state arrives.
            OpenAIConfigActivity.hideLoadingOf(activity)
            OpenAIConfigActivity.getViewModelOf(activity).reset()
            UiUtils.handleState(state, activity)
        }
        OpenAIConfigActivity.showConfigOf(activity, openaimailstate.getConfig())
        downstream.emit(Unit)
    }
}
