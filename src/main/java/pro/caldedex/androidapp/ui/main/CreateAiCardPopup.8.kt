/*
 * Drives a modal card for editing one AI search condition: it shows the keyword list, toggles
 * AND/OR matching and reports results to createListener. conditionBean must be set before any
 * refresh or click, since every access uses !!, and createListener must be assigned before close
 * or confirm is clicked. On confirm the lazily built aisearchBean is filled and reported as an
 * update when mode is 1, otherwise as a create.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.Aisearch
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.KeywordAdapter
import unnamed.KeywordClickListener

/**
 * AI搜索-搜索条件配置
 */
class CreateAiCardPopup : CaldedexBaseModalCard(), View.OnClickListener {
    private var selectIconPopup: SelectIconPopup? = null
    private var conditionBean: AisearchConditionBean? = null
    private var keywordAdapter: KeywordAdapter? = null
    /**
     * Built once, from conditionBean as it is on first access; assigning a different conditionBean
     * afterwards does not rebuild it.
     */
    private val aisearchBean: Aisearch by lazy { Aisearch(conditionBean) }
    lateinit var createListener: CreateAiCardListener

    /**
     * 1 makes confirm report an update; any other value reports a create.
     */
    private var mode = 0



    private fun refreshKeywordViews() {
        // A null or empty list hides both the keyword list and the match switch.
        if (conditionBean!!.keywordList == null || conditionBean!!.keywordList.size == 0) {
            rvAisearchItem.visibility = View.GONE
            lytKeyMatch.visibility = View.GONE
        } else {
            // The AND/OR switch only matters with more than one keyword
            if (conditionBean!!.keywordList.size == 1) {
                lytKeyMatch.visibility = View.GONE
            } else {
                lytKeyMatch.visibility = View.VISIBLE
            }
            rvAisearchItem.visibility = View.VISIBLE
            // The adapter is created and bound on the first non-empty refresh; later refreshes
            // only notify it that the data changed.
            if (keywordAdapter == null) {
                keywordAdapter = KeywordAdapter(
                    conditionBean!!.keywordList, context,
                    KeywordClickListener { view, index ->
                        onKeywordSelected(this, view, index)
                    })

                rvAisearchItem.adapter = keywordAdapter
            } else {
                keywordAdapter!!.notifyDataSetChanged()
            }
        }
    }


    fun onKeywordSelected(popup: CreateAiCardPopup, view: View, i: Int) {
        if (view.id == R.id.imgDel) {

        } else {
            // Opens the keyword popup with the tapped keyword and its index.
            showFilterKeywordPopup(conditionBean!!.keywordList[i], i)
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgClose -> {
                dismissKeyboard()
                createListener.onCloseCard(aisearchBean)
            }
            R.id.tvDelIcon -> showIconPopup()
            R.id.btnShowResult -> showMatchResult()
            R.id.tvAnd -> {
                tvAnd.isSelected = true
                tvOr.isSelected = false
                // AND is stored as 1 and OR as 0, and the two labels are kept mutually exclusive
                // in their selected state.
                conditionBean!!.filterCondition = 1
            }
            R.id.tvOr -> {
                tvOr.isSelected = true
                tvAnd.isSelected = false
                conditionBean!!.filterCondition = 0
            }
            R.id.imgAdd -> showFilterKeywordPopup(null, 0)
            R.id.icKeywordSearch -> showSuggestPopup()
            R.id.rbSearchMatch -> showFilterCondition()
            R.id.rbSearchFilter -> showFilterTypeCard()
            R.id.btnCancel -> dismissKeyboard()
            R.id.btnConfirm -> {
                dismissKeyboard()
                fillAisearchBean()
                if (mode == 1) {
                    createListener.onUpdateCard(aisearchBean)
                } else {
                    createListener.onCreateCard(aisearchBean)
                }
            }
        }
    }


}
