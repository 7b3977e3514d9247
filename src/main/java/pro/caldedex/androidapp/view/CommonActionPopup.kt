/*
 * Shows a modal card that lists caller-supplied actions as tappable text rows under an optional
 * title; tapping a row reports that action through onSelect and then closes the card. The binding
 * is created lazily, so getLayoutView and initContent work on the same view tree, and initContent
 * appends one row per action to contentLayout.
 */
package pro.caldedex.androidapp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupCommonActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.resColorStateList
import pro.caldedex.androidapp.utils.resDrawable
import unnamed.booleanToGoneVisibility

class CommonActionPopup(
    context: Context,
    val actionTitle: String,
    val actions: List<CommonAction>,
    val onSelect: (CommonAction) -> Unit
) : CaldedexBaseModalCard(context) {

    /**
     * Lazy, so the first access inflates the binding and later accesses reuse the same root view.
     */
    private val viewBinding: PopupCommonActionBinding by lazy {
        PopupCommonActionBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View = viewBinding.root

    override fun initContent() {
        with(viewBinding) {
            titleText.text = actionTitle
            // The title is gone when actionTitle is empty or whitespace only, e.g. "" or "  ".
            titleText.visibility = booleanToGoneVisibility(!titleText.text.isNullOrBlank())
            // Each row is inflated with contentLayout as its parent for layout params but is not
            // attached, then added explicitly at the end of the loop body.
            actions.forEach { action ->
                val actionView = LayoutInflater.from(context).inflate(
                    R.layout.item_common_action, contentLayout,
                    false
                ) as TextView
                actionView.text = action.title
                actionView.setTextColor(action.textColor.resColor(context))
                // Applied after the plain color, so a non-null textColorList always overrides
                // textColor.
                action.textColorList?.let { actionView.setTextColor(it.resColorStateList(context)) }
                // A null or zero icon resource leaves the row without a leading drawable.
                action.iconRes?.takeIf { it != 0 }?.let {
                    actionView.setCompoundDrawablesWithIntrinsicBounds(
                        it.resDrawable(context),
                        null, null, null
                    )
                }
                // A zero iconColor leaves the drawable's own tint unchanged.
                if (action.iconColor != 0) {
                    actionView.compoundDrawableTintList = action.iconColor.resColorStateList(context)
                }
                actionView.isSelected = action.selected
                actionView.setOnClickListener { onActionClicked(action) }
                contentLayout.addView(actionView)
            }
        }
    }

    /**
     * onSelect runs before dismiss, so the handler is called while the card is still showing.
     */
    private fun onActionClicked(action: CommonAction) {
        onSelect.invoke(action)
        dismiss()
    }

}
