package unnamed

// Coroutine block that runs the captured source's suspending call and discards its result.
internal fun invokeSuspending(
  capturedSource: Flow2
): suspend CoroutineScope3.() -> Unit = {
  capturedSource.execute()
}
