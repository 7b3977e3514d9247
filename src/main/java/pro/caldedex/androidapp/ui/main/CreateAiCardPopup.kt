package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.ScreenUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.KeywordAdapter
import unnamed.KeywordDivider
import unnamed.KeywordHolder
import unnamed.KeywordMenu
import com.lxj.xpopup.XPopup

class CreateAiCardPopup(context: Context, aisearchBean: Aisearch?, listener: CreateListener) : CaldedexBaseModalCard(context), View.OnClickListener {
    @JvmField var keywordAdapter: KeywordAdapter? = null
    @JvmField var conditionBean: AisearchConditionBean? = null
    @JvmField var aisearchBean: Aisearch? = null
    @JvmField var filterType: FilterTypeBean? = null
    @JvmField var createListener: CreateListener? = null
    // 1 while a new card is being created
    @JvmField var mode: Int = 0
    @JvmField var selectIconPopup: SelectIconPopup? = null
    @JvmField var etKeyword: EditText? = null
    @JvmField var tvFilterCondition: TextView? = null
    @JvmField var lytKeyMatch: View? = null
    @JvmField var lytFilter: View? = null
    @JvmField var lytIcon: View? = null
    @JvmField var lytIconPicker: View? = null
    @JvmField var ivIcon: ImageView? = null
    @JvmField var tvIcon: TextView? = null
    @JvmField var lytEngine: View? = null
    @JvmField var lytFilterType: View? = null
    @JvmField var lytDelete: View? = null
    @JvmField var lytContent: View? = null
    @JvmField var rvAisearchItem: SwipeRecyclerView? = null
    @JvmField var tvAnd: TextView? = null
    @JvmField var conditionTextView: TextView? = null
    @JvmField var confirmView: TextView? = null
    @JvmField var cancelView: TextView? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findPopupViewById(id: Int): T? {
        // Only the view pager id resolves, and only through the icon picker popup. Any other id,
        // or no icon popup yet, gives null.
        when (id) {
            R.id.view_pager -> return selectIconPopup?.getViewPager() as T?
        }
        return null
    }

    /**
     * The params are assigned back so the panel picks up the new height; changing the object alone
     * may not trigger a layout.
     */
    private fun setContentHeight(height: Int) {
        val layoutParams = panelView.layoutParams
        layoutParams.height = height
        panelView.layoutParams = layoutParams
    }

    private fun showFilterCondition() {
        val filterConditionPopup = FilterConditionPopup(hostContext, conditionBean)
        filterConditionPopup.setListener {
            onFilterConditionClick(filterConditionPopup, this, it)
        }
        XPopup.Builder(hostContext)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .popupAnimation(CaldedexBaseModalCard.offsetY)
            .asCustom(filterConditionPopup)
            .show()
    }

    init {
        showSeparator = true
        showBody = false
        // No existing card means create mode: mode becomes 1 and both the card and its condition
        // start empty. Otherwise the condition is built from the given card.
        if (aisearchBean == null) {
            mode = 1
            setAisearchBean(Aisearch())
            conditionBean = AisearchConditionBean()
        } else {
            setAisearchBean(aisearchBean)
            conditionBean = AisearchConditionBean(aisearchBean)
        }
        setCreateListener(listener)
    }

    companion object {
        fun applyIconStyle(
            popup: CreateAiCardPopup,
            recycler: KeywordMenu,
            holder: KeywordMenu,
            position: Int
        ) {
            // 64 dp converted to pixels for the divider height, e.g. about 128 px at density 2.0.
            val height = ScreenUtils.dip2px(popup.context, 64f)
            holder.setDivider(
                KeywordDivider(popup.context)
                    .setText(2131558841)
                    .setColor(popup.context.resources.getDrawable(R.drawable.list_divider_4))
                    .setHeight(height)
                    .setMargin(-1)
            )
        }

        fun bindKeywordItem(
            popup: CreateAiCardPopup,
            holder: KeywordHolder,
            position: Int
        ) {
            holder.clearState()
            // Throws if the adapter is unset or the item at this position is not a KeywordBean.
            val bean = popup.keywordAdapter!!.getItem(position) as KeywordBean
            // Only a row with item type -1 at menu position 0 records its position. With one item
            // or fewer, the key-match layout is hidden.
            if (holder.getItemType() == -1 && holder.getMenuPosition() == 0) {
                popup.keywordAdapter!!.setItemPosition(position)
                if (popup.keywordAdapter!!.getItemCount() <= 1) {
                    popup.getLytKeyMatch().setVisibility(View.GONE)
                }
            }
        }

        fun onFilterConditionClick(
            popup: FilterConditionPopup,
            popup1: CreateAiCardPopup,
            view: View
        ) {
            // Only the confirm button closes the popup and refreshes the condition label. Clicks
            // from other views are ignored.
            if (view.id == R.id.btnConfirm) {
                popup.dismissPopup()
                popup1.getTvFilterCondition()!!.text =
                    ClipboardUtils.conditionText(popup1.conditionBean!!)
            }
        }

        fun onKeywordSelected(popup: CreateAiCardPopup, view: View, position: Int) {
            // Throws if position is outside the condition's keyword list.
            popup.showFilterKeywordPopup(
                popup.conditionBean!!.keywordList.get(position),
                position
            )
        }
    }

    interface SearchEngineListener {
        fun showSearchResults(engines: List<SearchEngine>)
    }
}
