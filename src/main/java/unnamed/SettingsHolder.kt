/*
 * Holds a focus state and five optional actions; only the first action cannot be reassigned.
 */
package unnamed

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
class SettingsHolder(
    @JvmField val first: Action? = null,
    @JvmField var focusState: FocusState = FocusState.Default.create(),
    @JvmField var second: Action? = null,
    @JvmField var third: Action? = null,
    @JvmField var fourth: Action? = null,
    @JvmField var fifth: Action? = null,
)
