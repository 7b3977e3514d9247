/*
 * Opens a keyword filter popup over this card and applies its result to the current search
 * condition. An added keyword is appended to the condition's keyword list and the condition view
 * is redrawn; an edited keyword only refreshes its own adapter row.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import com.lxj.xpopup.XPopup

class CreateAiCardPopup : CaldedexBaseModalCard, View.OnClickListener {
    lateinit var imageView: ImageView
    lateinit var textView: TextView

    @JvmField
    var callback: Callback? = null

    interface SearchEngineCallback {
        fun onSearchEnginesSelected(engines: List<SearchEngine>)
    }


    /****************************过滤弹窗逻辑******************************/

    /**
     * search condition filter keyword popup
     */

    fun showFilterKeywordPopup(keyword: KeywordBean, index: Int) {
        // The index passed in is captured here, so an update refreshes the row the keyword came
        // from.
        val filterPopup = FilterKeywordPopup(context, keyword, object : FilterKeywordPopup.KeywordCallback {
            override fun onKeywordAdded(newKeyword: KeywordBean) {
                // 添加新关键词
                if (conditionBean!!.keywordList == null) {
                    // A null list is replaced by a new one, so the first added keyword is still
                    // stored.
                    val list = ArrayList<KeywordBean>()
                    list.add(newKeyword)
                    conditionBean!!.keywordList = list
                } else {
                    conditionBean!!.keywordList.add(newKeyword)
                }
                refreshConditionView()
            }

            override fun onKeywordUpdated(updatedKeyword: KeywordBean) {
                // 更新关键词
                adapter!!.notifyItemChanged(index)
            }
        })

        // Touching outside does not close the popup, and its vertical offset matches the base
        // card's.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isRequestFocus(true)
            .offsetY(CaldedexBaseModalCard.offsetY)
            .asCustom(filterPopup)
            .show()
    }
}
