package unnamed

/** Marks [counter] closed once, counts it in [pathUtils], then releases the counter's handle. */
internal class SynchronizedCloser(
    private val pathUtils: PathUtils,
    private val counter: PathUtils.OpenCounter,
    sink: ByteSink,
) : ForwardingByteSink(sink) {

    override fun close() {
        // Check and set under the pathUtils lock, so repeated closes bump openCount only once.
        synchronized (pathUtils) {
            if (counter.closed) {
                return
            }
            counter.closed = true
            pathUtils.openCount++
        }
        super.close()
        counter.handle.release()
    }
}
