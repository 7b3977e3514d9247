/*
 * Holds the integers 0, 1 and 2 as companion constants, each passed through identity, and returns
 * them through two layers of accessor functions.
 */
package unnamed

abstract class KeyEventChecker {
    companion object {
        @JvmField
        val CONSTANT_ZERO: Int = identity(0)
        @JvmField
        val CONSTANT_ONE: Int = identity(1)
        @JvmField
        val CONSTANT_TWO: Int = identity(2)

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun identity(value: Int): Int = value

        @JvmStatic
        fun baseValue(): Int = CONSTANT_ZERO

        @JvmStatic
        fun otherValue(): Int = CONSTANT_ONE

        @JvmStatic
        fun thirdValue(): Int = CONSTANT_TWO

        fun valueA(): Int = baseValue()

        fun valueB(): Int = otherValue()

        fun valueC(): Int = thirdValue()
    }
}
