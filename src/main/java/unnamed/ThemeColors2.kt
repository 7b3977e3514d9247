/*
 * Keeps six theme colors, each in its own holder made by stateOf, and lets callers read or replace
 * them one at a time. The update and current methods touch only each holder's value, so the
 * holders themselves stay fixed for the object's lifetime. copyFrom moves another instance's
 * values into these holders, while copy builds a second instance with holders of its own.
 */
package unnamed

class ThemeColors2(
    primary: ColorValue,
    secondary: ColorValue,
    tertiary: ColorValue,
    background: ColorValue,
    surface: ColorValue,
    error: ColorValue
) {
    /**
     * The constructor parameters only seed these holders; later changes go through value.
     */
    @JvmField
    val primaryState = stateOf(primary)

    @JvmField
    val secondaryState = stateOf(secondary)

    @JvmField
    val tertiaryState = stateOf(tertiary)

    @JvmField
    val backgroundState = stateOf(background)

    @JvmField
    val surfaceState = stateOf(surface)

    @JvmField
    val errorState = stateOf(error)

    /**
     * Writes the values one after another, primary first and error last, so a read between two
     * writes can see a mix of old and new colors.
     */
    fun copyFrom(other: ThemeColors2) {
        updatePrimary(other.currentPrimary())
        updateSecondary(other.currentSecondary())
        updateTertiary(other.currentTertiary())
        updateBackground(other.currentBackground())
        updateSurface(other.currentSurface())
        updateError(other.currentError())
    }

    fun updatePrimary(value: ColorValue) {
        primaryState.value = value
    }

    fun updateSecondary(value: ColorValue) {
        secondaryState.value = value
    }

    fun updateTertiary(value: ColorValue) {
        tertiaryState.value = value
    }

    fun updateBackground(value: ColorValue) {
        backgroundState.value = value
    }

    fun updateSurface(value: ColorValue) {
        surfaceState.value = value
    }

    fun updateError(value: ColorValue) {
        errorState.value = value
    }

    fun currentPrimary(): ColorValue = primaryState.value
    fun currentSecondary(): ColorValue = secondaryState.value
    fun currentTertiary(): ColorValue = tertiaryState.value
    fun currentBackground(): ColorValue = backgroundState.value
    fun currentSurface(): ColorValue = surfaceState.value
    fun currentError(): ColorValue = errorState.value

    // Snapshot of the current values as a new, independent instance
    fun copy(): ThemeColors2 = ThemeColors2(
        currentPrimary(),
        currentSecondary(),
        currentTertiary(),
        currentBackground(),
        currentSurface(),
        currentError()
    )
}
