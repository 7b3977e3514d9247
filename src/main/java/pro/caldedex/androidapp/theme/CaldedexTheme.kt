package pro.caldedex.androidapp.theme

import androidx.compose.runtime.Composable

object CaldedexTheme {

    /**
     * Throws if read outside ProvideCaldedexColors, because the local has no default.
     */
    val colors: CaldedexColors
        @Composable
        get() = LocalCaldedexColors.current
}
