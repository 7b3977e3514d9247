/*
 * Saves the chosen voice through the panel's store on the main dispatcher; on success it updates
 * cached state, records an event, refreshes the controller and closes the panel, otherwise it
 * toasts the returned message.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.tts.Voice

suspend fun TtsVoicePanel.selectVoice(voice: Voice) {
    val result = withContext(Dispatchers.Main) {
        store.saveVoice(voice.id)
    }
    if (result.value.success) {
        // A null lastResponse stays null here rather than being created.
        TtsVoicePanel.lastResponse = TtsVoicePanel.lastResponse?.copy(voice.id)
        TtsPreferences.markSelected(voice.id)
        VoiceEvents.track(VoiceEvents.event)
        TtsController.refresh()
        dismissPanel()
    } else {
        // Show the failure message on the current activity, if there is one
        (App.appContext.currentActivityRef?.get() as Activity?)?.let {
            ToastUtils.showDefaultTextToast(it, result.value.message ?: "")
        }
    }
}
