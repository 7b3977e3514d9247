package unnamed

/**
 * Sealed, so every subclass must sit in this module and package.
 */
sealed class SettingsHolder2(val function: BinaryOperation) {

    companion object
}
