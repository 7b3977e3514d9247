/*
 * Asks the connected media controller to play a chunk by sending a custom session command whose
 * bundle carries the chunk list, the index and ChunkLoader's total duration. It then marks the
 * shared ChunkLoader state as playing, schedules a pause after 200 ms and calls preloadChunks; a
 * missing controller or any exception resets the state to IDLE.
 */
package unnamed

import android.util.Log
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.tts.TTSActionData
import android.os.Bundle

suspend fun playChunkAudio(chunks: List<ChunkData>, chunkIndex: Long, chunkPosition: Int) {
    val controller: MediaController? = ChunkLoader.mediaController
    if (controller != null) {
        try {
            val manager = ChunkLoader
            val chunkDuration = manager.getTotalDuration()

            val ttsActionData = TTSActionData(
                chunks,
                chunkIndex,
                chunkDuration
            )

            val bundle = Bundle().apply {
                putParcelable("TTS_ACTION_DATA", ttsActionData)
            }

            val command = SessionCommand(
                "PLAY_AUDIO_CHUNK",
                bundle
            )
            // The same bundle is passed both as the command's extras and as this call's arguments.
            controller.sendCustomCommand(command, bundle)

            ChunkLoader.setPlaybackState(PlaybackState.IS_PLAYING)
            // The launch is not awaited, so preloadChunks below runs before the delayed pause
            // fires.
            MainScope().launch {
                delay(200)
                ChunkLoader.pausePlayback()
            }
            ChunkLoader.preloadChunks(chunkPosition)
        } catch (e: Exception) {
            Log.e("TTSController", "同步chunk失败", e)
            ChunkLoader.setPlaybackState(PlaybackState.IDLE)
        }
    } else {
        Log.e("TTSController", "MediaController 未连接")
        ChunkLoader.setPlaybackState(PlaybackState.IDLE)
    }
}
