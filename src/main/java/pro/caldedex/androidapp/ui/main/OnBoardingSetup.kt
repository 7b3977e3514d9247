/*
 * Runs the onboarding popup's reveal sequence: after a pause it adds search engines to the list
 * one at a time, rebuilding and scrolling after each, then fades in the background and confirm
 * button. Confirming requests permission and finishes only on success; a callback on the
 * background dismisses the popup.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupOnboardingBinding
import unnamed.getAppString
import unnamed.show
import kotlinx.coroutines.delay
import unnamed.animateDelayed
import unnamed.setTouchDimmed

private suspend fun OnBoardingPopup.setupOnBoarding(binding: PopupOnboardingBinding) {

    delay(200L)

    // Add search engines with animation
    searchEngines?.forEach { engine ->
        engineList.add(engine)
        engineController.requestModelBuild()
        // The index is never negative because an engine was just added.
        binding.recyclerView.smoothScrollToPosition(engineList.size - 1)
        delay(240L)
    }

    delay(800L)

    with(binding.backgroundView) {
        // Starting at zero alpha lets the animations below fade the view in from invisible.
        alpha = 0f
        show(this)
        setTouchDimmed(this, 0f)
        animateDelayed {
            dismissOnBoarding()
        }
    }

    binding.confirmText.setText(getAppString(R.string.common_i_know))

    with(binding.confirmButton) {
        alpha = 0f
        show(this)
        setOnClickListener { view -> onConfirmClick(view) }
    }

    binding.backgroundView.animate().alpha(1f).setDuration(200).start()
    binding.confirmButton.animate().alpha(1f).setDuration(200).start()

}

private fun OnBoardingPopup.onConfirmClick(view: View) {
    requestPermission {
        onCallbackResult(it)
    }
}

private fun OnBoardingPopup.dismissOnBoarding() {
    dismissDelayed()
}

private fun OnBoardingPopup.onCallbackResult(success: Boolean) {
    // A failed result leaves the popup open.
    if (success) {
        finish()
    }
}
