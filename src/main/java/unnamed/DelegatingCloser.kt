package unnamed

import java.io.IOException

/** Closes the entry held by [counter] together with the wrapped [source]. */
internal class DelegatingCloser(
    private val source: ByteSource,
    private val counter: PathUtils.DelegateCounter,
) : ForwardingByteSource(source) {
    @Throws(IOException::class)
    override fun close() {
        // The entry closes first; if it throws, super.close() never runs.
        counter.entry.close()
        super.close()
    }
}
