/*
 * Modal card for creating, editing or deleting an AI search card. It inflates
 * popup_create_ai_card, keeps its view references and the Aisearch being edited, and hands
 * condition lookups, icon picks, suggestions and saving to a caller-supplied CreateListener. The
 * companion helpers style keyword rows: one sets a 64dp divider on a swipe-menu holder, the other
 * rebinds a row and may hide the key-match layout. Both read lateinit fields, so these must be
 * assigned before either helper runs.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.KeywordBean
import com.caldedex.framework.utils.ScreenUtils
import unnamed.KeywordDivider
import unnamed.KeywordHolder
import unnamed.KeywordMenu

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.SearchEngine
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.KeywordAdapter

class CreateAiCardPopup : CaldedexBaseModalCard(), View.OnClickListener {

    /**
     * Callback through which the host returns the engines it loaded for a chosen condition.
     */
    interface SearchEngineListener {
        fun onSearchEnginesLoaded(engines: List<SearchEngine>)
    }

    /**
     * The lookup methods take a listener that the results come back through; onCreate, onUpdate
     * and onDelete take the finished Aisearch.
     */
    interface CreateListener {
        fun onConditionSelected(condition: AisearchConditionBean, listener: SearchEngineListener)
        fun onIconPick(listener: SelectIconPopup.SelectIconListener)
        fun onIconSearch(keyword: String, listener: SelectIconPopup.SelectIconListener)

        fun onSuggestionsRequest(listener: AisearchSuggestPopup.SuggestionsListener)
        fun onCreate(aisearch: Aisearch)
        fun onUpdate(aisearch: Aisearch)
        fun onDelete(aisearch: Aisearch)
    }

    /**
     * Layout resource inflated by the base modal card.
     */
    override fun getLayoutId(): Int = pro.caldedex.androidapp.R.layout.popup_create_ai_card

    /**
     * All lateinit: reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lytFilterType: View
    lateinit var lytFilterCondition: View
    lateinit var tvAdd: View
    lateinit var lytTip: View
    lateinit var lytKeyMatch: View
    lateinit var lytIcon: View
    lateinit var lytMatch: View
    lateinit var lytDelete: View
    lateinit var ivIcon: ImageView
    lateinit var etTitle: EditText
    lateinit var tvFilterType: TextView
    lateinit var tvFilterCondition: TextView
    lateinit var tvOr: TextView
    lateinit var tvAnd: TextView
    lateinit var tvMatchTip: TextView
    lateinit var tvIcon: TextView
    lateinit var rvAisearchItem: SwipeRecyclerView
    lateinit var aisearchBean: Aisearch
    /**
     * Stays null until a filter type is set; conditionBean below works the same way.
     */
    private var filterType: FilterTypeBean? = null
    lateinit var createListener: CreateListener
    private lateinit var keywordAdapter: KeywordAdapter
    private var conditionBean: AisearchConditionBean? = null

    // Moved here from CreateAiCardPopup.kt: the keyword rows' swipe-menu styling on KeywordMenu,
    // KeywordHolder and KeywordDivider, which no file defines and nothing calls; the built card
    // lists its keywords with AiSearchKeyWordAdapter.
    companion object {
        fun applyIconStyle(
            popup: CreateAiCardPopup,
            recycler: KeywordMenu,
            holder: KeywordMenu,
            position: Int
        ) {
            // Converts 64dp to pixels for the screen density, giving 192px at density 3.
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
            // Resets the holder before it is rebound.
            holder.clearState()
            // The cast throws ClassCastException if the item at this position is not a
            // KeywordBean.
            val bean = popup.keywordAdapter!!.getItem(position) as KeywordBean
            // Only a holder of type -1 at menu position 0 records the position. With an item count
            // of 1, lytKeyMatch is hidden. With 2 or more, its visibility is left as it is, and
            // nothing here makes it visible again.
            if (holder.getItemType() == -1 && holder.getMenuPosition() == 0) {
                popup.keywordAdapter!!.setItemPosition(position)
                if (popup.keywordAdapter!!.getItemCount() <= 1) {
                    popup.lytKeyMatch.setVisibility(View.GONE)
                }
            }
        }

    }
}
