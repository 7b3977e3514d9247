/*
 * Holds small integer constants in a companion object, plus equality and identity helpers exposed
 * to Java as static methods, and accessors mapping ordinal positions to values.
 */
package unnamed

abstract class IntConstants {
    companion object {
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4

        @JvmStatic
        fun isEqual(dataA: Int, dataB: Int): Boolean {
            return dataA == dataB
        }

        @JvmStatic
        fun identity(dataA: Int): Int {
            return dataA
        }

        /**
         * Positions count from zero, so first() returns 0 and fourth() returns 3.
         */
        fun first(): Int {
            return ZERO
        }

        fun second(): Int {
            return ONE
        }

        fun third(): Int {
            return TWO
        }

        fun fourth(): Int {
            return THREE
        }
    }
}
