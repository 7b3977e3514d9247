/*
 * Suspends for 50 ms, refreshes the engine list from the converted delay value, then starts TTS
 * audio for the current chunk using the application context and the refreshed engines.
 */
package unnamed

import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.delay
import pro.caldedex.androidapp.App

    suspend fun initTtsAudioSuspend(
        delayDuration: Long,
        mEngines: SearchEngine,
        mCurrentChunkContent: String
    ) {
        delay(50)
        ChunkPlaybackController.getInstance().apply {
            // Must run before initTtsAudio, because getEngines below reads the list this call
            // refreshes.
            ChunkPlaybackController.refreshEngines(ValueConverter.fromLong(delayDuration))
            initTtsAudio(
                App.instance.context,
                mEngines,
                ChunkPlaybackController.getEngines(),
                mCurrentChunkContent,
                true
            )
        }
    }
