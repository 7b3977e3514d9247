/*
 * Presents a pro-feature modal card whose message is desc, with titleText acting as a link whose
 * visibility follows showBottomAction. Each click handler dismisses the card before navigating,
 * either to the pro account screen or to the feature introduction. showConfirm repurposes
 * titleText as a confirm button that runs the given callback and then dismisses.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.databinding.PopupSuperProBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.visible
import unnamed.NavigationHelper

class SuperProPopup(context: Context, val desc: String, val showBottomAction: Boolean = false) : CaldedexBaseModalCard(context) {
    private val binding: PopupSuperProBinding by lazy { PopupSuperProBinding.inflate(LayoutInflater.from(context)) }

    init {
        showSeparator = false
        showBody = true
    }

    override fun initContent() {
        binding.messageText.text = desc
        binding.titleText.visibility = showBottomAction.visibility

        binding.run {
            titleText.setOnClickListener(this@SuperProPopup::handleLearnMoreClick)
            imageView.setOnClickListener(this@SuperProPopup::handleDetailClick)
        }
    }

    override fun getLayoutView(): View = binding.contentLayout

    private fun handleLearnMoreClick(view: View) {
        dismiss()
        NavigationHelper.openProAccount(context)
    }

    private fun handleDetailClick(view: View) {
        dismiss()
        NavigationHelper.openFeatureIntroduction(context, null)
    }

    /**
     * Overwrites the text, listener and visibility that initContent sets on titleText, so it takes
     * effect only if called after initContent; a later initContent would restore the learn-more
     * listener.
     */
    fun showConfirm(text: String, onConfirm: () -> Unit) {
        binding.run {
            titleText.text = text
            titleText.setOnClickListener { handleConfirmClick(onConfirm) }
            titleText.visible()
        }
    }

    private fun handleConfirmClick(onConfirm: () -> Unit) {
        onConfirm()
        dismiss()
    }
}
