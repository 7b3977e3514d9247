/*
 * Confirming clears the saved key by writing an empty one, then dismisses the model card if
 * present.
 */
package pro.caldedex.androidapp.ui.openai

import unnamed.DialogActionListener

class ConfigDialogAction(
    val activity: OpenAIConfigActivity
) : DialogActionListener {
    override fun onConfirm() {
        activity.viewModel.update(key = "")
        activity.modelCard?.dismiss()
    }

    override fun onCancel() {}
}
