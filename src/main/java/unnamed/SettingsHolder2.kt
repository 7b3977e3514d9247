/*
 * Sealed base class holding a two-argument function over nullable values, set when constructed.
 */
package unnamed

sealed class SettingsHolder2(val function: Function2<Any?, Any?, Any?>) {

    companion object
}
