/*
 * Exposes the integers 0 to 3 as shared companion constants, plus static equality and pass-through
 * helpers.
 */
package unnamed

abstract class SharedConstants {
    companion object {
        /**
         * Calling identity here works before its declaration because functions don't depend on
         * initialization order.
         */
        val ZERO = identity(0)
        val ONE = identity(1)
        val TWO = identity(2)
        val THREE = identity(3)

        @JvmStatic
        fun isEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun identity(value: Int): Int {
            return value
        }
    }
}
