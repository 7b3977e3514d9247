/*
 * Modal card popup that holds an optional search condition and, when fillAisearchBean is called,
 * writes its settings onto aisearchBean field by field, so conditionBean must be set first.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

class CreateAiCardPopup : CaldedexBaseModalCard(), View.OnClickListener {

    /**
     * Exposed as a plain field for direct assignment from Java; it starts null.
     */
    @JvmField
    var conditionBean: AisearchConditionBean? = null

    // Copies every condition field onto the AI search entity.
    fun fillAisearchBean() {
        // Both beans use !!, so if either is null a NullPointerException is thrown here, before
        // any field is written.
        aisearchBean!!.name = conditionBean!!.name
        aisearchBean!!.coverContent = conditionBean!!.coverContent
        aisearchBean!!.coverType = conditionBean!!.coverType
        aisearchBean!!.isCoverAdaptive = conditionBean!!.isCoverAdaptive
        aisearchBean!!.keywords = conditionBean!!.keywords
        aisearchBean!!.filterCondition = conditionBean!!.filterCondition
        aisearchBean!!.showStarTarget = conditionBean!!.showStarTarget
        aisearchBean!!.filters = conditionBean!!.filters
        aisearchBean!!.showUnread = conditionBean!!.showUnread
        aisearchBean!!.createTimeIntervalType = conditionBean!!.createTimeIntervalType
        aisearchBean!!.showMark = conditionBean!!.showMark
        aisearchBean!!.keywordList = conditionBean!!.keywordList
        aisearchBean!!.articleState = conditionBean!!.articleState
    }
}
