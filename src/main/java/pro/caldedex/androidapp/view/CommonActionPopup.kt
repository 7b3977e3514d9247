package pro.caldedex.androidapp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupCommonActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.colorOf
import unnamed.colorRes
import unnamed.drawableOf
import unnamed.toVisibility

class CommonActionPopup(
    context: Context,
    val actionTitle: String,
    val actions: List<CommonAction>,
    val onSelect: (CommonAction) -> Unit
) : CaldedexBaseModalCard(context) {

    private val viewBinding: PopupCommonActionBinding by lazy {
        PopupCommonActionBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View = viewBinding.actionContainer

    override fun initContent() {
        with(viewBinding) {
            titleView.text = actionTitle
            // A blank or empty title hides the title row.
            titleView.visibility = (!titleView.text.isNullOrBlank()).toVisibility()
            // Rows are appended on each call, so the container must start empty or earlier rows
            // remain.
            actions.forEach { action ->
                val actionView = LayoutInflater.from(context).inflate(
                    R.layout.item_common_action, actionContainer,
                    false
                ) as TextView
                actionView.text = action.title
                actionView.setTextColor(action.textColorName.colorOf(context))
                // Applied after the named color, so a non-null textColorRes always overrides
                // textColorName.
                action.textColorRes?.let { actionView.setTextColor(it.colorRes(context)) }
                // An icon resource of 0 counts as no icon, so no drawable is set.
                action.iconRes?.takeIf { it != 0 }?.let {
                    actionView.setCompoundDrawablesWithIntrinsicBounds(
                        it.drawableOf(context),
                        null, null, null
                    )
                }
                // A tint of 0 leaves the drawable's own tint in place.
                if (action.tintRes != 0) {
                    actionView.compoundDrawableTintList = action.tintRes.colorRes(context)
                }
                actionView.isSelected = action.selected
                actionView.setOnClickListener { onActionClicked(action) }
                actionContainer.addView(actionView)
            }
        }
    }

    private fun onActionClicked(action: CommonAction) {
        // The callback runs before dismissal, while the popup is still showing.
        onSelect.invoke(action)
        dismiss()
    }

}
