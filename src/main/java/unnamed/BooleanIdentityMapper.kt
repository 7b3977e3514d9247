package unnamed

import kotlin.jvm.internal.Lambda

object BooleanIdentityMapper : Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    /**
     * Returns its input unchanged; the 1 given to Lambda matches Function1's single argument.
     */
    override fun invoke(input: Boolean): Boolean = input
}
