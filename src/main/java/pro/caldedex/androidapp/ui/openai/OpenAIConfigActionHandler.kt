/*
 * Forwards each CommonAction to the activity's view model as the new config item content; an
 * action whose text is not a String throws ClassCastException.
 */
package pro.caldedex.androidapp.ui.openai

import pro.caldedex.androidapp.view.CommonAction

class OpenAIConfigActionHandler(
    private val activity: OpenAIConfigActivity
) : (CommonAction) -> Unit {

    override fun invoke(action: CommonAction) {
        activity.viewModel.updateConfigItem(content = action.text as String)
    }
}
