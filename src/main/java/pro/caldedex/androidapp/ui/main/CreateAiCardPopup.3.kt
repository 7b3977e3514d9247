/*
 * Opens a filter-type chooser as a nested popup; the chooser's callback writes the chosen type's
 * display text into a label and then calls onFilterTypeChanged.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import android.widget.TextView
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.ArchiveData
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.ui.home.FilterTypeCard
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.KeywordAdapter
import com.lxj.xpopup.XPopup

class CreateAiCardPopup : CaldedexBaseModalCard(), View.OnClickListener {

    lateinit var tvFilterCondition: TextView
    lateinit var tvAnd: TextView
    /**
     * Must be non-null before showFilterTypeCard runs, since both the chooser's construction and
     * its callback dereference it with !!.
     */
    var filterType: FilterTypeBean? = null

    interface SearchEngineCallback {
        fun onSearchEnginesLoaded(engines: List<SearchEngine>)
    }

    lateinit var keywordAdapter: KeywordAdapter

    fun showFilterTypeCard() {
        val ctx = context
        // Once a filter type is picked, show its label and refresh the popup
        val c = FilterTypeCard(ctx, 5, ArchiveData(), filterType!!) {
            tvFilterType!!.text = ClipboardUtils.toDisplayText(filterType!!)
            onFilterTypeChanged()
        }

        // The chooser closes on an outside tap but not on Back, opens without animation, and
        // shares the vertical offset of CaldedexBaseModalCard.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .offsetY(CaldedexBaseModalCard.offsetY)
            .animationDuration(0)
            .asCustom(c)
            .show()

    }
}
