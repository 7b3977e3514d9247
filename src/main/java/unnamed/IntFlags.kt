/*
 * Gives an Int named constant values as an inline Settings class.
 */
package unnamed

inline class Settings(val value: Int) {
    companion object {
        val FLAG_A = Settings(1)
        val FLAG_B = Settings(2)
        val FLAG_C = Settings(3)
    }
}
