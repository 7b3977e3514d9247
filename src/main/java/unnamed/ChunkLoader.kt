package unnamed

import android.util.Log
import java.util.concurrent.ExecutionException

object ChunkLoader {

    /**
     * Runs once the controller future has completed: stores the connected controller,
     * applies the saved speech speed and, when chunks are ready, starts playback.
     */
    @JvmStatic
    fun onControllerConnected(chunkList: List<*>, playNow: Boolean) {
        try {
            val future = controllerFuture
            // A null future stores null; only an ExecutionException from get() is caught below.
            mediaController = future?.get()
            val speed = TtsSettings.speechSpeed()
            setSpeed(speed)
            // Both the passed list and the stored chunks must be non-empty, otherwise nothing
            // plays.
            if (chunkList.isNotEmpty() && chunks.isNotEmpty()) {
                if (playNow) {
                    playChunk(0)
                } else {
                    updateIndexWithDefault()
                }
            }
        } catch (e: ExecutionException) {
            Log.e("TTSController", "MediaController \u8fde\u63a5\u5931\u8d25", e)
        }
    }

    fun cancelPendingJob() {
        val job = pendingJob
        job?.cancel()
        // Clearing the reference lets repeated calls do nothing.
        pendingJob = null
    }
}
