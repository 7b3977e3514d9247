/*
 * Holds seven theme colors, each backed by Compose mutable state, so reads during composition
 * subscribe to later changes. The setters are private, so the colors change only through update,
 * which copies every value from another instance into this one. copy makes a separate instance
 * with the same current values, which lets a provider keep one long-lived object and change its
 * fields instead of replacing it.
 */
package pro.caldedex.androidapp.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class CaldedexColors(
    dialogWindowBackground: Color,
    dialogContentBackground: Color,
    highlight: Color,
    highlightTextContent: Color,
    textPrimary: Color,
    textSecondary: Color,
    pressColor: Color
) {
    var dialogWindowBackground by mutableStateOf(dialogWindowBackground)
        private set
    var dialogContentBackground by mutableStateOf(dialogContentBackground)
        private set
    var highlight by mutableStateOf(highlight)
        private set
    var highlightTextContent by mutableStateOf(highlightTextContent)
        private set
    var textPrimary by mutableStateOf(textPrimary)
        private set
    var textSecondary by mutableStateOf(textSecondary)
        private set
    var pressColor by mutableStateOf(pressColor)
        private set

    /**
     * Overwrites all seven fields, but an assignment of an equal value does not invalidate readers
     * under the default state policy.
     */
    fun update(other: CaldedexColors) {
        dialogWindowBackground = other.dialogWindowBackground
        dialogContentBackground = other.dialogContentBackground
        highlight = other.highlight
        highlightTextContent = other.highlightTextContent
        textPrimary = other.textPrimary
        textSecondary = other.textSecondary
        pressColor = other.pressColor
    }

    fun copy(): CaldedexColors = CaldedexColors(
        dialogWindowBackground = dialogWindowBackground,
        dialogContentBackground = dialogContentBackground,
        highlight = highlight,
        highlightTextContent = highlightTextContent,
        textPrimary = textPrimary,
        textSecondary = textSecondary,
        pressColor = pressColor
    )
}
