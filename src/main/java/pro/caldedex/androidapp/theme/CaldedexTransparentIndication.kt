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

/**
 * Transparent Press Indication
 * */
object CaldedexTransparentIndication : Indication {

    /**
     * Returns an instance whose colors stay transparent, so press, hover and focus are tracked but
     * nothing is painted besides the content.
     */
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        // The instance keeps these State objects and reads their values at draw time, so
        // remembering it does not freeze them.
        val isPressed = interactionSource.collectIsPressedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()
        val isFocused = interactionSource.collectIsFocusedAsState()

        // Keyed only on interactionSource, so a new source yields a new instance paired with
        // states collected from that source.
        return remember(interactionSource) {
            CaldedexIndicationInstance(
                isPressed = isPressed,
                isHovered = isHovered,
                isFocused = isFocused
            )
        }
    }

}
