/*
 * Advances an elapsed timer once per frame from each frame's time mark, then reports the remaining
 * amount to the callback.
 */
package unnamed

class ElapsedTimerCallback(
    val elapsedTimer: ElapsedTimer, val duration: Float, val callback: (Float) -> Unit
) : (Long) -> Unit {
    override fun invoke(timeMark: Long) {
        // Long.MIN_VALUE marks an unstarted timer; the first frame adopts its own mark, so its
        // elapsed difference is zero.
        if (elapsedTimer.startMark == Long.MIN_VALUE) {
            elapsedTimer.startMark = timeMark
        }

        val clock = Clock(elapsedTimer.remaining())

        // A zero scale plays the whole animation in a single frame.
        val timePassed = if (duration == 0f) {
            ElapsedTimer.clockValue.durationOf(Clock(elapsedTimer.remaining()), ElapsedTimer.zero, elapsedTimer.offset)
        } else {
            TimeSpan.scale((timeMark - elapsedTimer.startMark) / duration)
        }

        val timeLeftSec = ElapsedTimer.clockValue.progress(timePassed, clock, ElapsedTimer.zero, elapsedTimer.offset).value
        elapsedTimer.offset = ElapsedTimer.clockValue.velocityAt(timePassed, clock, ElapsedTimer.zero, elapsedTimer.offset)
        // Storing this mark means the next frame measures only the gap since this frame.
        elapsedTimer.startMark = timeMark

        // Computed before apply runs, from the remaining value as it stood before this step.
        val remaining = elapsedTimer.remaining() - timeLeftSec
        elapsedTimer.apply(timeLeftSec)
        callback(remaining)
    }
}
