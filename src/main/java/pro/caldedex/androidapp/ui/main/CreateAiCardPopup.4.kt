/*
 * Holds an AI search condition and opens two child popups over this card: an icon picker, whose
 * choice is written into the condition's cover fields, and a match-result popup built from the
 * same condition. Both popups open without animation, with a shadow background and this card's
 * vertical offset, and close on back press or outside touch. conditionBean must be set before an
 * icon is picked.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.view.View
import android.widget.TextView
import com.caldedex.data.bean.IconItemBean
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import com.lxj.xpopup.XPopup

class CreateAiCardPopup(context: Context) : CaldedexBaseModalCard(context), View.OnClickListener {

    public interface SearchResultListener {
        fun showSearchResults(engines: List<SearchEngine?>?)
    }

    var conditionBean: AisearchConditionBean? = null
    lateinit var confirmView: TextView
    lateinit var cancelView: TextView
    lateinit var selectIconPopup: SelectIconPopup
    var mode = 0

    fun showIconPopup() {
        // A new picker is created on each call and stored in selectIconPopup, replacing any
        // earlier one.
        selectIconPopup = SelectIconPopup(context, object : SelectIconPopup.Listener {
            override fun onIconSelected(bean: IconItemBean) {
                // Copies the adaptive flag, content and type from the chosen icon, then
                // refreshCoverData redraws the cover from the updated condition.
                conditionBean!!.setCoverAdaptive(bean.isAdaptive)
                conditionBean!!.setCoverContent(bean.content)
                conditionBean!!.setCoverType(bean.type)
                refreshCoverData()
            }

            // Search and clear requests go to the create listener, which answers through the
            // picker's callback.
            override fun onSearch(keyword: String?, searchCallback: SelectIconPopup.SearchCallback?) {
                getCreateListener().searchIcon(keyword, searchCallback)
            }

            override fun onSearchClear(searchCallback: SelectIconPopup.SearchCallback?) {
                getCreateListener().clearSearch(searchCallback)
            }
        })

        // 创建弹窗
        XPopup.Builder(context)
            .animationDuration(0)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(offsetY)
            .hasShadowBg(true)
            .asCustom(selectIconPopup)
            .show()
    }

    fun showMatchResult() {
        // Uses hostContext rather than context, and passes the condition and the create listener
        // straight to the result popup.
        val resultPopup = AisearchMatchResultPopup(hostContext, conditionBean, getCreateListener())

        // 创建弹窗
        XPopup.Builder(hostContext)
            .animationDuration(0)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(offsetY)
            .hasShadowBg(true)
            .asCustom(resultPopup)
            .show()
    }
}
