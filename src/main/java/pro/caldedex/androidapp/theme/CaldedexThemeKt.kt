/*
 * Picks a light or dark palette and provides it to a subtree through a static composition local,
 * and also sets the overscroll configuration to null for that subtree. ProvideCaldedexColors
 * remembers one copy of the first palette it receives. On each recomposition it writes the
 * incoming palette's values into that copy, so the provided object stays the same and only
 * composables reading a changed color recompose.
 */
package pro.caldedex.androidapp.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private val LightColorPalette = CaldedexColors(
    dialogWindowBackground = Color(0xFF9B9B9B),
    dialogContentBackground = Color(0xFFFFFFFF),
    highlight = Color(0xFF3B75FB),
    highlightTextContent = Color(0xFFFFFFFF),
    textPrimary = Color(0xFF3B3C3C),
    textSecondary = Color(0xFF6A6A6B),
    pressColor = Color(0xFFE5E8ED)
)

private val DarkColorPalette = CaldedexColors(
    dialogWindowBackground = Color(0xFF9B9B9B),
    dialogContentBackground = Color(0xFF0E0E0E),
    highlight = Color(0xFF3B75FB),
    highlightTextContent = Color(0xFFFFFFFF),
    textPrimary = Color(0xD9FFFFFF),
    textSecondary = Color(0xA6FFFFFF),
    pressColor = Color(0xFF3C3C3E)
)

/**
 * Static local, so swapping the provided object would recompose the whole subtree.
 * ProvideCaldedexColors keeps one object and changes its fields instead.
 */
internal val LocalCaldedexColors = staticCompositionLocalOf<CaldedexColors> {
    // Reached only when CaldedexTheme.colors is read with no provider above it.
    error("No CaldedexColorPalette provided")
}

@Composable
fun CaldedexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Switching darkTheme passes the other palette object, and update copies its values into the
    // remembered one.
    ProvideCaldedexColors(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        content = content
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProvideCaldedexColors(
    colors: CaldedexColors,
    content: @Composable () -> Unit
) {
    // Copied so that update never changes the shared private palettes.
    val colorPalette = remember { colors.copy() }
    colorPalette.update(colors)
    CompositionLocalProvider(
        LocalCaldedexColors provides colorPalette,
        LocalOverscrollConfiguration provides null,
        content = content
    )
}
