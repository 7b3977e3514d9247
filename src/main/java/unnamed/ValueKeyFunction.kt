/*
 * Maps a WrappedResult to its payload's focus value; the FocusState cast throws if the payload
 * holds anything else.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object ValueKeyFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        return keyOf(o as WrappedResult)
    }

    fun keyOf(wrapper: WrappedResult): Comparable<*> {
        val entry = wrapper.payload() as FocusState
        return entry.focusValue()
    }
}
