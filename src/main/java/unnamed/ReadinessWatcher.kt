package unnamed

class ReadinessWatcher(val host: Task) : ReadinessSource {
    /**
     * Recomputed from the host's current state on each read, never cached.
     */
    override val isReady: Boolean
        get() = host.state().isActive()

    companion object {
        // Runs the host task, but only once the watcher reports ready.
        val callback: ReadinessWatcher.() -> Unit = {
            if (isReady) {
                with(host) {
                    execute()
                }
            }
        }
    }
}
