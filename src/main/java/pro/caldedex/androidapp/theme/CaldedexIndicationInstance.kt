// IndicationInstance is deprecated at error level in foundation 1.7 but still drawn by clickable/indication.
@file:Suppress("DEPRECATION_ERROR")

package pro.caldedex.androidapp.theme

import androidx.compose.foundation.IndicationInstance
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws an overlay over the full bounds beneath the content, depending on interaction state. Both
 * colors default to transparent, so an instance built without them paints nothing visible.
 */
internal class CaldedexIndicationInstance(
    private val pressColor: Color = Color.Transparent,
    private val focusColor: Color = Color.Transparent,
    private val isPressed: State<Boolean>,
    private val isHovered: State<Boolean>,
    private val isFocused: State<Boolean>
) : IndicationInstance {

    override fun ContentDrawScope.drawIndication() {
        val size = size
        // Pressed wins over hovered or focused: when pressed and focused at once, only pressColor
        // is painted.
        if (isPressed.value) {
            drawRoundRect(
                color = pressColor,
                size = size,
                cornerRadius = CornerRadius(0f, 0f)
            )
        } else if (isHovered.value || isFocused.value) {
            drawRoundRect(
                color = focusColor,
                size = size,
                cornerRadius = CornerRadius(0f, 0f)
            )
        }
        // Called last so the content sits on top of the overlay; leaving it out would hide the
        // component itself.
        drawContent()
    }
}
