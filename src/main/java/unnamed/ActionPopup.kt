/*
 * Builds a popup that lists one clickable text row per CommonAction, under an optional title. The
 * binding is inflated lazily, so getLayoutView and initView work on the same inflated views.
 * initView fills the title, then inflates each row into the content layout and styles it from the
 * action's color, color list, icon, tint and selected flag. Clicking a row passes that action to
 * onSelect and then calls dismissDelayed.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupCommonActionBinding
import pro.caldedex.androidapp.view.CommonAction

class ActionPopup(context: Context, val actionTitle: String? = null, val actions: List<CommonAction>, val onSelect: (CommonAction) -> Unit) : BasePopup(context) {
    private val viewBinding: PopupCommonActionBinding by lazy {
        PopupCommonActionBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View {
        return viewBinding.contentLayout
    }

    override fun initView() {
        viewBinding.titleText.text = actionTitle
        // A null or blank title is set to the gone visibility, so the title takes no space.
        viewBinding.titleText.visibility = booleanToGoneVisibility(!viewBinding.titleText.text.isNullOrBlank())
        // Rows are added in list order; an empty list leaves only the title.
        actions.forEach { action ->
            val actionView = LayoutInflater.from(context).inflate(R.layout.item_common_action, viewBinding.contentLayout, false) as TextView

            actionView.text = action.title
            actionView.setTextColor(getColor(action.textColor, context))

            // This is set after the plain color, so when textColorList is given its state list
            // wins.
            action.textColorList?.run {
                actionView.setTextColor(getColorStateList(this, context))
            }

            action.iconRes?.let {
                // An iconRes of 0 is treated like null, so no drawable is set.
                if (it != 0) {
                    actionView.setCompoundDrawablesWithIntrinsicBounds(
                        getDrawable(it, context),
                        null,
                        null,
                        null
                    )
                }
            }
            // An iconColor of 0 means no tint is applied.
            action.iconColor.takeIf { it != 0 }?.run {
                actionView.compoundDrawableTintList = getColorStateList(this, context)
            }
            actionView.isSelected = action.selected
            actionView.setOnClickListener {
                // The callback runs before the delayed dismissal is requested.
                onSelect.invoke(action)
                dismissDelayed()
            }
            viewBinding.contentLayout.addView(actionView)
        }
    }
}
