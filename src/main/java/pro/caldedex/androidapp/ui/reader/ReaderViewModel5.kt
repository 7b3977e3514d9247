/*
 * Loads the voice list off the main thread, then passes a successful result to the TTS panel and
 * saves its chosen voice id in reader settings; any exception is logged, not rethrown.
 */
package pro.caldedex.androidapp.ui.reader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.tts.VoiceListResponse
import unnamed.Logger
import unnamed.ReaderSettings
import unnamed.ReaderTtsPanelManager
import unnamed.VoiceStore

/**
 * 加载TTS语音列表
 */
suspend fun CoroutineScope.loadTtsVoices() {
    try {
        val voiceStore = VoiceStore()
        // The updates below run back on the caller's dispatcher after loading finishes.
        val result = withContext(Dispatchers.IO) {
            loadVoiceList(voiceStore)
        }

        // A failed or null result leaves the panel and settings unchanged.
        if ((result.status as State).success && result.data != null) {
            ReaderTtsPanelManager.setVoiceList(result.data as VoiceListResponse)
            val choicePlaybackVoiceId = (result.data!! as VoiceListResponse).choicePlaybackVoiceId
            // 同步到设置
            ReaderSettings.setPlaybackVoiceId(choicePlaybackVoiceId)
        }
    } catch (e: Exception) {
        Logger.error("加载TTS语音列表失败: ${e.message}")
    }
}
