package pro.caldedex.androidapp.ui.main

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

    interface SearchEngineListener {
        fun onSearchEnginesLoaded(engines: List<SearchEngine>)
    }

    interface CreateListener {
        /**
         * Engines for the chosen condition come back through the passed listener, so the host may
         * answer later.
         */
        fun onConditionSelected(condition: AisearchConditionBean, listener: SearchEngineListener)
        fun onIconPick(listener: SelectIconPopup.SelectIconListener)
        fun onIconSearch(keyword: String, listener: SelectIconPopup.SelectIconListener)

        fun onSuggestionsRequest(listener: AisearchSuggestPopup.SuggestionsListener)
        fun onCreate(aisearch: Aisearch)
        fun onUpdate(aisearch: Aisearch)
        fun onDelete(aisearch: Aisearch)
    }

    /**
     * Literal resource id rather than an R constant; it only works while the build assigns this
     * layout the same value.
     */
    override fun getLayoutId(): Int = pro.caldedex.androidapp.R.layout.popup_create_ai_card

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
    private var filterType: FilterTypeBean? = null
    /**
     * Must be assigned before any callback runs; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createListener: CreateListener
    private lateinit var keywordAdapter: KeywordAdapter
    /**
     * Null until a condition is chosen.
     */
    private var conditionBean: AisearchConditionBean? = null
}
