package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.databinding.PopupHomeSelectedMoreActionBinding

import unnamed.DelayHelper

suspend fun scrollActionsIntoView(
    binding: PopupHomeSelectedMoreActionBinding
) {
    DelayHelper.delay(500)
    binding.actionsScrollView.run {
        // Scrolls right by one full visible width, half a second after the call starts.
        smoothScrollBy(width, 0)
    }
    DelayHelper.delay(700)
    binding.actionsScrollView.run {
        smoothScrollBy(0, 0)
    }
}
