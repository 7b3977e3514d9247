/*
 * Each update chooses between two stored times by reading three boolean holders, passes the chosen
 * one and the frame's timestamp to Animator.drawRoundRect, then flushes the frame.
 */
package unnamed

class TransitionState(
    val time1: Long,
    val time2: Long,
    val flag1: ValueHolder2<Boolean>,
    val flag2: ValueHolder2<Boolean>,
    val flag3: ValueHolder2<Boolean>,
) : SceneGraph {
    /**
     * Makes at most one drawRoundRect call per update, and makes none when all three flags are
     * false.
     */
    override fun update(frame: Flushable) {
        // flag1 wins over flag2/flag3; either way the frame is flushed afterwards
        if (flag1.value) {
            Animator.drawRoundRect(
                receiver = frame,
                easing = time1,
                currentTime = frame.timestamp(),
                durationMs = Easing.ease(0f),
            )
        } else if (flag2.value || flag3.value) {
            Animator.drawRoundRect(
                receiver = frame,
                easing = time2,
                currentTime = frame.timestamp(),
                durationMs = Easing.ease(0f),
            )
        }
        frame.flush()
    }
}
