package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.databinding.PopupSuperProBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.Navigator
import unnamed.show
import unnamed.visibility

class SuperProPopup(context: Context, val desc: String, val showBottomAction: Boolean = false) : CaldedexBaseModalCard(context) {
    private val binding: PopupSuperProBinding by lazy { PopupSuperProBinding.inflate(LayoutInflater.from(context)) }

    init {
        showSeparator = false
        showBody = true
    }

    override fun initContent() {
        binding.descText.text = desc
        // The bottom action starts hidden unless showBottomAction is true; showConfirm makes it
        // visible either way.
        binding.bottomAction.visibility = showBottomAction.visibility

        binding.run {
            bottomAction.setOnClickListener(this@SuperProPopup::handleLearnMoreClick)
            detailButton.setOnClickListener(this@SuperProPopup::handleDetailClick)
        }
    }

    override val layoutView: View
        get() = binding.contentLayout

    private fun handleLearnMoreClick(view: View) {
        // Dismissed before navigating, so the card is already closing when the new screen opens.
        dismiss()
        Navigator.openLearnMore(context)
    }

    private fun handleDetailClick(view: View) {
        dismiss()
        Navigator.openDetail(context)
    }

    fun showConfirm(text: String, onConfirm: () -> Unit) {
        binding.run {
            bottomAction.text = text
            // This replaces the learn-more listener from initContent; whichever listener was set
            // last handles the tap.
            bottomAction.setOnClickListener { handleConfirmClick(onConfirm) }
            bottomAction.show()
        }
    }

    private fun handleConfirmClick(onConfirm: () -> Unit) {
        // Here the callback runs before dismiss, the reverse of the other handlers.
        onConfirm()
        dismiss()
    }
}
