package unnamed

class ElapsedTimerListener(private val timer: ElapsedTimer,
    private val callback: (Float) -> Unit) : (Long) -> Unit {
    override fun invoke(timeSinceLast: Long) {
        tick(timeSinceLast)
    }

    // Hands the accumulated elapsed value to the callback after resetting it
    fun tick(timeSinceLast: Long) {
        val elapsed = timer.elapsed()
        // Reset before the callback runs, so anything the callback adds to the timer is kept.
        timer.setElapsed(0f)
        callback(elapsed)
    }
}
