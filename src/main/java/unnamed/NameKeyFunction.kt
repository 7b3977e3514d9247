/*
 * Maps a WrappedResult to its payload's focus name as a Comparable key; the payload must be a
 * FocusState.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NameKeyFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        return keyOf(o as WrappedResult)
    }

    fun keyOf(wrapper: WrappedResult): Comparable<*> {
        val entry = wrapper.payload() as FocusState
        return entry.focusName()
    }
}
