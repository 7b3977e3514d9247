/*
 * Saves the API key typed on the OpenAI config screen, except that clearing a key that was already
 * saved opens a confirmation dialog and leaves the clearing to ConfigDialogAction.
 */
package pro.caldedex.androidapp.ui.openai

import pro.caldedex.androidapp.R
import unnamed.DialogHosts
import unnamed.DialogManager
import kotlin.jvm.internal.Lambda
import unnamed.ResourceString

class ApiKeySaveLambda(
    val savedKey: String?,
    val activity: OpenAIConfigActivity
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(apiKey: String) {
        // clearing an already saved key asks for confirmation first
        if (!savedKey.isNullOrEmpty() && apiKey.isEmpty()) {
            DialogManager.showConfirm(
                DialogHosts.of(activity),
                true,
                ResourceString.getString(R.string.delete_confirm),
                null,
                ConfigDialogAction(activity)
            )
        } else {
            // Covers new or changed keys, and an empty entry when nothing was saved. The loading
            // text is shown before the view model update.
            activity.showLoading(ResourceString.getString(R.string.saving))
            activity.viewModel.update(key = apiKey)
        }
    }
}
