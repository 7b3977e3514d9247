// IndicationInstance is deprecated at error level in foundation 1.7 but still drawn by clickable/indication.
@file:Suppress("DEPRECATION_ERROR")

package pro.caldedex.androidapp.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * pressColor is used as the focus color too, so press, hover and focus all look the same.
 */
class CaldedexPressedIndication(val pressColor: Color) : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val isPressed = interactionSource.collectIsPressedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()
        val isFocused = interactionSource.collectIsFocusedAsState()

        // Keyed on interactionSource and pressColor, so a new pressColor creates a new instance.
        // The state objects are still read live at draw time.
        return remember(interactionSource, pressColor) {
            CaldedexIndicationInstance(
                pressColor = pressColor,
                focusColor = pressColor,
                isPressed = isPressed,
                isHovered = isHovered,
                isFocused = isFocused
            )
        }
    }

}
