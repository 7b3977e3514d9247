package pro.caldedex.androidapp.ui.main

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.filterConditionText
import unnamed.filterTypeText

// This file is an excerpt of CreateAiCardPopup. It holds the code that binds the
// popup's title, filter type and filter condition views to the current condition data,
// and the hook that hides the soft keyboard.
// Members used here and declared elsewhere in the class:
//   fun refreshCoverIcon()
//   fun refreshKeywordViews()
//   fun getEtTitle(): EditText?
//   fun getTvAnd(): TextView?
//   fun getTvFilterCondition(): TextView?
//   fun getTvFilterType(): TextView?
//   fun getTvOr(): TextView?
class CreateAiCardPopup : CaldedexBaseModalCard, View.OnClickListener {

    @JvmField
    var filterType: FilterTypeBean? = null

    @JvmField
    var conditionBean: AisearchConditionBean? = null

    /**
     * Hides the soft input through panelView before the base behaviour runs.
     */
    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(panelView)
        super.hideKeyboard()
    }

    /**
     * conditionBean and the bound views must be non-null here, or !! throws NullPointerException.
     */
    fun bindData() {
        titleView.text = context.getString(R.string.ai_card_mode_title)
        refreshCoverIcon()
        etTitle!!.setText(conditionBean!!.name)

        // Rebuilt from conditionBean on every bind, replacing any earlier filterType.
        filterType = FilterTypeBean(
            conditionBean!!.filters,
            conditionBean!!.articleState
        )
        tvFilterType!!.text = filterType!!.filterTypeText()

        tvFilterCondition!!.text = conditionBean!!.filterConditionText()

        // filterCondition 0 selects tvOr and any other value selects tvAnd, so exactly one of the
        // two is selected.
        if (conditionBean!!.filterCondition == 0) {
            tvOr!!.isSelected = true
            tvAnd!!.isSelected = false
        } else {
            tvOr!!.isSelected = false
            tvAnd!!.isSelected = true
        }

        refreshKeywordViews()
    }

}
