/*
 * Companion exposes constants zero and one, plus two Int extension helpers.
 */
package unnamed

abstract class Modes {
    companion object {
        val zero: Int = 0.identity
        val one: Int = 1.identity

        infix fun Int.isEqual(other: Int) = this == other
        /**
         * Returns the receiver unchanged, so zero is 0 and one is 1.
         */
        val Int.identity get() = this
    }
}
