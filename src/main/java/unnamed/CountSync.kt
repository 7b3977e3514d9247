package unnamed

/**
 * Hands a count to the one listener registered with [sync]; a count of zero or less is not handed
 * on.
 */
object CountSync {

    private var listener: ((Int) -> Unit)? = null

    fun sync(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun sync(count: Int) {
        if (count > 0) {
            listener?.invoke(count)
        }
    }
}
