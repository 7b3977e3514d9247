package unnamed

class MappedFlowSource(private val flow: FlowHost) : RequestExecutor {
    // Created once and handed to every transform run
    private val bridge = AnimationBridge(flow)

    override suspend fun execute(mode: InputMode, transform: suspend (ValueCallback2) -> Unit) {
        // Dispatch callback arguments are ignored; transform only gets the shared bridge.
        flow.dispatch(mode) { _, _ ->
            transform(bridge)
        }
    }
}
