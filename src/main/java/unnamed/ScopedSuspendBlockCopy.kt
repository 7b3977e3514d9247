package unnamed

suspend fun CoroutineScope2.ScopedSuspendBlockCopy(
    capturedFlow: ResultFlow,
) {
    // Called directly, so this returns only after execute does, and its exceptions reach the
    // caller.
    capturedFlow.execute()
}
