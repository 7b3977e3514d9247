package unnamed

import kotlinx.coroutines.CoroutineScope

// Feeds the host's current source into its flow, then collects on the host's timer;
// the first collector also gets this scope and the request.
suspend fun CoroutineScope.SuspendTask(
    host: CoroutineHost,
    request: TaskRequest,
) {
    host.flowOf().collectWith(host.sourceOf())
    // The second collector gets only the host, without this scope or the request.
    host.timerOf().collect(CollectorStub(
        host,
        this,
        request
    ),
    CollectorInstance(host)
    )
}
