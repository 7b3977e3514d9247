/*
 * Defines seven integer constants, 0 through 6, in a companion object, with static getters for
 * each and helpers for equality and identity.
 */
package unnamed

abstract class ConstantsHolder2 {
    companion object {
        /**
         * Const values are compile-time constants, so Kotlin callers get them inlined.
         */
        const val VALUE_0 = 0
        const val VALUE_1 = 1
        const val VALUE_2 = 2
        const val VALUE_3 = 3
        const val VALUE_4 = 4
        const val VALUE_5 = 5
        const val VALUE_6 = 6

        /**
         * JvmStatic lets Java call these as static methods on the class.
         */
        @JvmStatic
        fun isEqual(a : Int, b: Int) = a == b
        @JvmStatic
        fun identity(x : Int) = x

        @JvmStatic
        fun getValue0() = VALUE_0
        @JvmStatic
        fun getValue1() = VALUE_1
        @JvmStatic
        fun getValue2() = VALUE_2
        @JvmStatic
        fun getValue3() = VALUE_3
        @JvmStatic
        fun getValue4() = VALUE_4
        @JvmStatic
        fun getValue5() = VALUE_5
        @JvmStatic
        fun getValue6() = VALUE_6
    }
}
