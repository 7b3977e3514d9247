package unnamed

/**
 * Pauses the calling coroutine without blocking its thread.
 */
object DelayHelper {

    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }
}
