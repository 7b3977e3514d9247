/*
 * Function object mapping each Boolean to itself, where a Boolean-to-Boolean function is expected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object BooleanPassthroughMapper : Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    override fun invoke(input: Boolean): Boolean = input
}
