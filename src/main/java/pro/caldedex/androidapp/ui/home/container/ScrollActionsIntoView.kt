/*
 * Waits, smooth-scrolls the popup's action strip one view width right, waits again, then issues a
 * zero-distance smooth scroll.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding

import kotlinx.coroutines.delay

suspend fun scrollActionsIntoView(
    binding: PopupHomeSelectedMoreActionBinding
) {
    delay(500)
    binding.actionsScrollView.run {
        smoothScrollBy(width, 0)
    }
    delay(700)
    binding.actionsScrollView.run {
        smoothScrollBy(0, 0)
    }
}
