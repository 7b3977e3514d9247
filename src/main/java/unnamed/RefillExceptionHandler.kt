package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RefillExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is only built; it is not written anywhere.
        "refillPending exception $exception"
        // An uncaught exception still clears isSyncRunning, so the flag does not stay set after a
        // failure.
        EngineParseHelper.isSyncRunning = false
    }
}
