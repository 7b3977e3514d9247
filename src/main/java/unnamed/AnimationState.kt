/*
 * Keeps an animated value in a state holder alongside a velocity vector, and converts that vector
 * back to the value type through typeConverter whenever velocity is read. The frame and finish
 * times start at Long.MIN_VALUE and isRunning starts at false, and toString reports all of them.
 */
package unnamed

class AnimationState<T, V : AnimationVector>(
    val typeConverter: ParamHolder<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    internal var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    internal var finishedTimeNanos: Long = Long.MIN_VALUE,
    internal var isRunning: Boolean = false
) : ColorState<T, V> {

    private val valueState: Invoker2<T> = mutableStateOf(initialValue)

    // Copies the given velocity, or derives a new vector from the initial value
    internal var velocityVector: V =
        initialVelocityVector?.copy() ?: typeConverter.createVectorFrom(initialValue)

    override var value: T
        get() = valueState.value
        set(value) {
            valueState.value = value
        }

    /**
     * Computed on every read, so it follows later changes to velocityVector.
     */
    val velocity: T
        get() = typeConverter.convertFromVector(velocityVector)

    override fun toString(): String {
        return "AnimationState(value=$value, velocity=$velocity, isRunning=$isRunning, lastFrameTimeNanos=$lastFrameTimeNanos, finishedTimeNanos=$finishedTimeNanos)"
    }
}
