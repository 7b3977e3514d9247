/*
 * Shows a modal card with four add options and a secondary button. Tapping an option passes that
 * view's id to actionHandler and then dismisses the card. The secondary button opens the secondary
 * add flow through Navigator before dismissing.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.databinding.PopupMainAddBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.Navigator

class MainAddPopup(context: Context, val actionHandler: (Int) -> Unit) : CaldedexBaseModalCard(context) {
    /**
     * Inflated on first access, so layoutView and initContent share one binding instance.
     */
    val binding: PopupMainAddBinding by lazy { PopupMainAddBinding.inflate(LayoutInflater.from(context)) }

    override val layoutView: View
        get() = binding.contentLayout

    override fun initContent() {
        binding.run {
            arrayOf(option1, option2, option3, option4).forEach { option ->
                option.setOnClickListener(this@MainAddPopup::handleActionClick)
            }

            secondaryButton.setOnClickListener(this@MainAddPopup::handleSecondaryClick)
        }
    }

    private fun handleActionClick(view: View) {
        val id = view.id
        actionHandler(id)
        dismiss()
    }

    private fun handleSecondaryClick(view: View) {
        Navigator.openSecondaryAdd(context)
        dismiss()
    }
}
