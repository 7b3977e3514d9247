/*
 * Holds three integer codes, each computed by identity.
 */
package unnamed

abstract class FlagCodes {

    companion object {
        val CODE_ZERO: Int = identity(0)
        val CODE_ONE: Int = identity(1)
        val CODE_TWO: Int = identity(2)

        @JvmStatic
        fun identity(code: Int): Int {
            // Returns the argument unchanged, so CODE_TWO equals 2.
            return code
        }
    }
}
