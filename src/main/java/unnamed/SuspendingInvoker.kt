package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine block that runs the captured source's suspending call and discards its result.
internal fun invokeSuspending(
  capturedSource: Flow2
): suspend CoroutineScope.() -> Unit = {
  capturedSource.execute()
}
