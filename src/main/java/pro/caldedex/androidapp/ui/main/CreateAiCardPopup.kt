/*
 * Drives a modal card where the user sets up an Aisearch entry: title, cover icon, keyword list
 * with an AND/OR switch, card-type filter and further conditions. Every edit lands in one
 * AisearchConditionBean. The child popups (icon picker, keyword editor, type card, condition
 * popup, suggestion and match-result popups) read or change that bean, and the card's labels are
 * refreshed from it when they report back. Only the confirm button copies the bean onto the
 * Aisearch entity. It then hands the entity to the listener's onCreate or onUpdate, depending on
 * whether the card was opened without an entity. Requests for data, such as icon search, icon
 * classes and suggestions, are forwarded to the same listener.
 */
package pro.caldedex.androidapp.ui.main

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.caldedex.data.bean.IconClassBean
import com.caldedex.data.bean.IconItemBean
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.SearchEngine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.AiSearchKeyWordAdapter
import pro.caldedex.androidapp.callback.OnItemViewClickListener
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.ArchiveData
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.ui.home.FilterTypeCard
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

/**
 * AI搜索-搜索条件配置
 *
 * The smart folder card: its name, icon, keywords, card types and conditions. Mode 1 creates a new
 * smart folder, mode 0 edits the given one.
 */
class CreateAiCardPopup(context: Context, aisearchBean: Aisearch?, listener: CreateListener?) :
    CaldedexBaseModalCard(context), View.OnClickListener {
    /**
     * Built lazily over conditionBean.keywordList on the first non-empty refresh. It keeps that
     * list object, so it has to be reset to null whenever keywordList is replaced.
     */
    @JvmField var keywordAdapter: AiSearchKeyWordAdapter? = null
    /**
     * Working copy of all edits. It starts empty when no entity is passed, is otherwise built from
     * the passed entity, and is replaced as a whole when a suggestion is submitted.
     */
    @JvmField var conditionBean: AisearchConditionBean? = null
    /**
     * The entity that is written and reported at the end; a fresh Aisearch in create mode. It is
     * filled from conditionBean only by fillAisearchBean.
     */
    @JvmField var aisearchBean: Aisearch? = null
    /**
     * Selection state for the card-type picker. It is rebuilt from conditionBean.filters and
     * articleState, and updateFilterState translates it back into them.
     */
    @JvmField var filterType: FilterTypeBean? = null
    /**
     * The !! uses below mean a null listener throws on the first delete, confirm, icon, suggestion
     * or search request.
     */
    @JvmField var createListener: CreateListener? = null
    // 1 while a new card is being created
    @JvmField var mode: Int = 0
    /**
     * Keeps the most recently opened icon picker so findPopupViewById can reach its view pager;
     * null until showIconPopup first runs.
     */
    @JvmField var selectIconPopup: SelectIconPopup? = null

    /**
     * The lateinit views below are assigned in initContent, and reading any of them before that
     * throws.
     */
    lateinit var lytIcon: View // web icon
    var ivIcon: ImageView? = null // Web icon
    lateinit var tvIcon // char icon
            : TextView
    lateinit var etTitle: EditText
    lateinit var lytFilterType // 过滤类型
            : View
    lateinit var tvFilterType: TextView
    lateinit var lytFilterCondition // 过滤条件
            : View
    lateinit var tvFilterCondition: TextView
    lateinit var lytKeyMatch // 关键字匹配类型
            : View
    lateinit var tvOr: TextView
    lateinit var tvAnd: TextView
    lateinit var lytTip: View
    lateinit var tvAdd // 添加关键字
            : View
    lateinit var rvAisearchItem: SwipeRecyclerView // 关键字列表
    lateinit var lytDelete // 删除按钮
            : View
    lateinit var tvMatchTip: TextView
    lateinit var lytMatch: View

    override fun getLayoutId(): Int = pro.caldedex.androidapp.R.layout.popup_create_ai_card

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findPopupViewById(id: Int): T? {
        // Only the view pager id is answered, by delegating to the icon picker. Any other id, or
        // no picker opened yet, gives null.
        when (id) {
            R.id.view_pager -> return selectIconPopup?.getViewPager<View>() as T?
        }
        return null
    }

    private fun setContentHeight(height: Int) {
        // Assigning the layout params back, rather than only changing their height, makes the
        // panel lay itself out again at the new height.
        val layoutParams = panelView.layoutParams
        layoutParams.height = height
        panelView.layoutParams = layoutParams
    }

    /**
     * CollectFragment sets the card's height when the soft keyboard opens or closes.
     */
    fun refreshHeight(height: Int) {
        setContentHeight(height)
    }

    private fun showFilterCondition() {
        // The popup is handed this same conditionBean, and on confirm the label is recomputed from
        // that bean.
        val filterConditionPopup = FilterConditionPopup(context, conditionBean)
        filterConditionPopup.setListener {
            onFilterConditionClick(filterConditionPopup, this, it)
        }
        XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .offsetY(CaldedexBaseModalCard.offsetY)
            .asCustom(filterConditionPopup)
            .show()
    }

    init {
        showSeparator = true
        showBody = false
        // A null entity selects create mode (1) with a blank condition. Otherwise the condition is
        // built from the given entity and mode stays 0.
        if (aisearchBean == null) {
            mode = 1
            this.aisearchBean = Aisearch()
            conditionBean = AisearchConditionBean()
        } else {
            this.aisearchBean = aisearchBean
            conditionBean = AisearchConditionBean(aisearchBean)
        }
        createListener = listener
    }

    /**
     * Starts create mode with the given string as both the title and the single keyword. For
     * example, urlKey "news" gives name "news" and a one-item keyword list, which initContent then
     * shows.
     */
    constructor(context: Context?, urlKey: String, listener: CreateListener?) : this(context!!, null, listener) {
        conditionBean!!.name = urlKey
        val list: MutableList<KeywordBean> = ArrayList<KeywordBean>()
        val keywordBean = KeywordBean(urlKey, 4)
        list.add(keywordBean)
        conditionBean!!.keywordList = list
    }

    companion object {
        fun onFilterConditionClick(
            popup: FilterConditionPopup,
            aiCardPopup: CreateAiCardPopup,
            view: View
        ) {
            // Only the confirm button closes the condition popup and refreshes the label; any
            // other click routed here is ignored.
            if (view.id == R.id.btnConfirm) {
                popup.dismiss()
                aiCardPopup.tvFilterCondition.text =
                    DataUtils.convertConditionName(aiCardPopup.conditionBean!!)
            }
        }

        fun onKeywordSelected(popup: CreateAiCardPopup, view: View, position: Int) {
            // Opens the keyword editor on the tapped keyword and passes its position, so an update
            // redraws only that row.
            popup.showFilterKeywordPopup(
                popup.conditionBean!!.keywordList.get(position),
                position
            )
        }
    }

    /**
     * Handed to the host together with a condition in onConditionSelected, so the host can return
     * the matching search engines.
     */
    interface SearchEngineListener {
        fun showSearchResults(engines: List<SearchEngine>)
    }

    interface CreateListener {
        fun onConditionSelected(condition: AisearchConditionBean, listener: SearchEngineListener)
        fun onIconPick(listener: SelectIconPopup.SearchCallback)
        fun onIconSearch(keyword: String, listener: SelectIconPopup.SearchCallback)

        fun onSuggestionsRequest(listener: AisearchSuggestPopup.SuggestionsListener)
        fun onCreate(aisearch: Aisearch)
        fun onUpdate(aisearch: Aisearch)
        fun onDelete(aisearch: Aisearch)
    }

    /****************************过滤弹窗逻辑******************************/

    /**
     * search condition filter keyword popup
     */

    fun showFilterKeywordPopup(keyword: KeywordBean?, index: Int) {
        // A null keyword asks the editor for a new keyword; tvAdd passes null with index 0. An
        // added keyword is appended to the list. An update replaces nothing in the list and only
        // redraws the row at index.
        val filterPopup = FilterKeywordPopup(context, keyword, object : FilterKeywordPopup.KeywordCallback {
            override fun onKeywordAdded(newKeyword: KeywordBean) {
                // 添加新关键词
                if (conditionBean!!.keywordList == null) {
                    // When no list exists yet, a new one is made holding the first keyword, and
                    // refreshKeywordViews then builds the adapter over it.
                    val list = ArrayList<KeywordBean>()
                    list.add(newKeyword)
                    conditionBean!!.keywordList = list
                } else {
                    conditionBean!!.keywordList.add(newKeyword)
                }
                refreshKeywordViews()
            }

            override fun onKeywordUpdated(updatedKeyword: KeywordBean) {
                // 更新关键词
                keywordAdapter!!.notifyItemChanged(index)
            }
        })

        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isRequestFocus(true)
            .offsetY(CaldedexBaseModalCard.offsetY)
            .asCustom(filterPopup)
            .show()
    }

    fun showFilterTypeCard() {
        val ctx = context
        // Once a filter type is picked, show its label and refresh the popup
        val card = FilterTypeCard(ctx, 5, ArchiveData(), filterType!!) {
            tvFilterType.text = DataUtils.convertTypeName(filterType!!)
            updateFilterState()
        }

        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .offsetY(CaldedexBaseModalCard.offsetY)
            .animationDuration(0)
            .asCustom(card)
            .show()

    }

    fun showIconPopup() {
        // Each call replaces selectIconPopup with a new picker.
        selectIconPopup = SelectIconPopup(context, object : SelectIconPopup.IconSelectListener {
            override fun onIconSelected(bean: IconItemBean) {
                // conditionBean must be set before an icon is picked, or the !! throws. All three
                // cover fields are written before refreshCoverIcon, so the refresh reads a
                // complete cover.
                conditionBean!!.setCoverAdaptive(bean.isAdaptive)
                conditionBean!!.setCoverContent(bean.content)
                conditionBean!!.setCoverType(bean.type)
                refreshCoverIcon()
            }

            // Icon search and icon class loading are not done here; both go to the host together
            // with the picker's callback.
            override fun search(keyword: String, searchCallback: SelectIconPopup.SearchCallback) {
                createListener!!.onIconSearch(keyword, searchCallback)
            }

            override fun loadClasses(searchCallback: SelectIconPopup.SearchCallback) {
                createListener!!.onIconPick(searchCallback)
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
        // The result popup gets the current conditionBean. Its filters reflect the type card only
        // after updateFilterState has run, and its name is kept current by the title watcher.
        val resultPopup = AisearchMatchResultPopup(context, conditionBean, createListener)

        // 创建弹窗
        XPopup.Builder(context)
            .animationDuration(0)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(offsetY)
            .hasShadowBg(true)
            .asCustom(resultPopup)
            .show()
    }

    fun showSuggestPopup() {
        val callback = object : AisearchSuggestPopup.SuggestPresenter {
            override fun submit(aisearch: Aisearch?) {
                // The accepted suggestion replaces the card's conditions; the name stays the
                // user's when one was typed.
                conditionBean = AisearchConditionBean(aisearch)
                // bindData then redraws every field from the new bean, the title box included. It
                // also rebuilds the keyword adapter, since the keyword list is a different object
                // now.
                bindData()
            }

            override fun loadSuggestions(listener: AisearchSuggestPopup.SuggestionsListener) {
                createListener!!.onSuggestionsRequest(listener)
            }

        }
        // The suggestion card gets the current condition, and a chosen suggestion comes back
        // through submit. A back press does not close it.
        val suggestCard = AisearchSuggestPopup(context, conditionBean, callback)
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .isRequestFocus(true)
            .offsetY(CaldedexBaseModalCard.offsetY)
            .animationDuration(-1)
            .asCustom(suggestCard)
            .show()
    }

    fun updateFilterState() {
        // Walks the type list in order and builds a comma-separated filter string, with types 0
        // and 7 both written as filter 0. Example: 7 then 3 selected gives "0,3," with
        // articleState 1, cut to "0,3". With 0 then 7 selected, articleState is 2 after 0 and
        // becomes 0 at 7, giving "0". articleState is left as it was when neither 0 nor 7 is
        // selected.
        val toString = StringBuilder()
        var zeroAppended = false
        for (typeBean in filterType!!.typeBeanList) {
            when (typeBean.isSelected) {
                true -> {
                    when (typeBean.typeId) {
                        -1 -> break
                        7 -> when {
                            zeroAppended -> {
                                conditionBean!!.articleState = 0
                            }
                            else -> {
                                toString.append(0).append(",")
                                zeroAppended = true
                                conditionBean!!.articleState = 1
                            }
                        }
                        // Types 7 and 0 both map to filter 0; when both are selected the article
                        // state becomes 0.
                        0 -> when {
                            // Filter 0 is already present when type 7 was handled first; then 0
                            // is not appended twice.
                            zeroAppended -> {
                                conditionBean!!.articleState = 0
                            }
                            else -> {
                                toString.append(0).append(",")
                                zeroAppended = true
                                conditionBean!!.articleState = 2
                            }
                        }
                        else -> toString.append(typeBean.typeId).append(",")
                    }
                }
                else -> {}
            }
        }
        toString.apply {
            when {
                // Any appended type leaves at least two characters, such as "3,". So a length
                // above 1 means something was added and the trailing comma is cut; otherwise
                // filters becomes empty.
                length > 1 -> conditionBean!!.filters = substring(0, this.length - 1)
                else -> conditionBean!!.filters = ""
            }
        }
    }

    // Copies every condition field onto the AI search entity.
    fun fillAisearchBean() {
        // Only confirm calls this, so edits reach the entity just before onCreate or onUpdate.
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

    fun refreshCoverIcon() {
        // Cover type 1 shows text and type 2 a remote image; any other value shows the default
        // drawable. In types 1 and 2 an empty coverContent leaves whatever the view showed before.
        when (conditionBean!!.coverType) {
            1 -> {
                // text cover
                ivIcon!!.visibility = View.GONE
                tvIcon.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(conditionBean!!.coverContent)) {
                    tvIcon.text = conditionBean!!.coverContent
                }
            }
            2 -> {
                // image cover
                ivIcon!!.visibility = View.VISIBLE
                tvIcon.visibility = View.GONE
                if (!TextUtils.isEmpty(conditionBean!!.coverContent)) {
                    // Glide loads the thumbnail URL. Adaptive covers then go through
                    // ImageUtils.loadRemixIcon, while for other covers any color filter left on
                    // the view is cleared.
                    Glide.with(context)
                        .load(ImageUtils.getThumbImageUrl(conditionBean!!.coverContent))
                        .into(ivIcon!!)
                    if (conditionBean!!.isCoverAdaptive) {
                        ImageUtils.loadRemixIcon(context, ivIcon)
                    } else {
                        ivIcon!!.clearColorFilter()
                    }
                }
            }
            else -> {
                // default icon
                ivIcon!!.visibility = View.VISIBLE
                tvIcon.visibility = View.GONE
                ivIcon!!.setImageResource(R.mipmap.ic_ail_feed_card)
            }
        }
    }

    private fun refreshKeywordViews() {
        // Example: no list or 0 keywords hides both the list and the AND/OR row. 1 keyword shows
        // the list only, and 3 keywords show both.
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
            // The adapter is made once and holds the list, and later calls only notify it. This is
            // why bindData nulls it when the list object may have changed.
            if (keywordAdapter == null) {
                keywordAdapter = AiSearchKeyWordAdapter(
                    conditionBean!!.keywordList, context,
                    OnItemViewClickListener { view, index ->
                        onKeywordSelected(this, view, index)
                    })

                rvAisearchItem.adapter = keywordAdapter
            } else {
                keywordAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(view: View) {
        // Views are matched against the fields set in initContent and the base card's two buttons.
        when (view) {
            lytDelete -> {
                // The card closes before the listener hears of the delete. lytDelete is hidden in
                // create mode, so this runs only for an existing entity.
                hideKeyboardAndDismiss()
                createListener!!.onDelete(aisearchBean!!)
            }
            lytIcon -> showIconPopup()
            lytMatch -> showMatchResult()
            tvAnd -> {
                tvAnd.isSelected = true
                tvOr.isSelected = false
                // filterCondition 1 stands for AND and 0 for OR, matching how bindData and
                // initContent select the two buttons.
                conditionBean!!.filterCondition = 1
            }
            tvOr -> {
                tvOr.isSelected = true
                tvAnd.isSelected = false
                conditionBean!!.filterCondition = 0
            }
            tvAdd -> showFilterKeywordPopup(null, 0)
            lytTip -> showSuggestPopup()
            lytFilterCondition -> showFilterCondition()
            lytFilterType -> showFilterTypeCard()
            negativeButton -> hideKeyboardAndDismiss()
            positiveButton -> {
                // The card is dismissed and the keyboard hidden before the entity is filled and
                // handed on.
                hideKeyboardAndDismiss()
                fillAisearchBean()
                // Mode 1 creates a new card; any other value updates the edited one.
                if (mode == 1) {
                    createListener!!.onCreate(aisearchBean!!)
                } else {
                    createListener!!.onUpdate(aisearchBean!!)
                }
            }
        }
    }

    override fun hideKeyboardAndDismiss() {
        // The keyboard is hidden from the panel before the base class dismisses the card.
        KeyboardUtils.hideSoftInput(panelView)
        super.hideKeyboardAndDismiss()
    }

    fun bindData() {
        // Redraws every field from the current conditionBean, and is called after a suggestion
        // replaces it. Unlike initContent, it always uses the ai_card_mode_title heading.
        titleView.text = context.getString(R.string.ai_card_mode_title)
        refreshCoverIcon()
        etTitle.setText(conditionBean!!.name)

        // filterType is rebuilt so the type card opens with the new bean's filters and article
        // state.
        filterType = FilterTypeBean(
            conditionBean!!.filters,
            conditionBean!!.articleState
        )
        tvFilterType.text = DataUtils.convertTypeName(filterType!!)

        tvFilterCondition.text = DataUtils.convertConditionName(conditionBean!!)

        if (conditionBean!!.filterCondition == 0) {
            tvOr.isSelected = true
            tvAnd.isSelected = false
        } else {
            tvOr.isSelected = false
            tvAnd.isSelected = true
        }

        // The keyword list may be another list now, so the adapter is made again over it.
        keywordAdapter = null
        refreshKeywordViews()
    }

    public override fun initContent() {
        lytDelete = findViewById(R.id.lyt_delete)
        tvMatchTip = findViewById(R.id.tv_match_tip)
        lytMatch = findViewById(R.id.lyt_match)
        lytIcon = findViewById(R.id.lyt_icon)
        lytFilterType = findViewById(R.id.lyt_filter_type)
        lytFilterCondition = findViewById(R.id.lyt_filter_condition)
        tvAdd = findViewById(R.id.tv_add)
        lytTip = findViewById(R.id.lyt_tip)
        ivIcon = findViewById(R.id.iv_icon)
        tvIcon = findViewById(R.id.tv_icon)
        etTitle = findViewById(R.id.et_title)
        tvFilterType = findViewById(R.id.tv_filter_type)
        tvFilterCondition = findViewById(R.id.tv_filter_condition)
        lytKeyMatch = findViewById(R.id.lyt_key_match)
        tvOr = findViewById(R.id.tv_or)
        tvAnd = findViewById(R.id.tv_and)
        rvAisearchItem = findViewById(R.id.rv_aisearch_item)
        rvAisearchItem.layoutManager = LinearLayoutManager(context)
        rvAisearchItem.setSwipeItemMenuEnabled(true)
        // Each row gets a narrow empty left item and a right item with red text. Sizes are given
        // in dp and turned into pixels: at density 3 the left item is 45 px wide and the right
        // item 174 px high.
        rvAisearchItem.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val density = context.resources.displayMetrics.density
            val iconWidth = (15f * density).toInt()
            val leftItem = SwipeMenuItem(context).setWidth(iconWidth)
            leftMenu.addMenuItem(leftItem)
            val rightItem = SwipeMenuItem(context).setText("")
                .setHeight((58f * density).toInt()).setWeight(64).setBackground(
                    R.drawable.selector_error_40dp_transparent_background
                ).setTextColor(Color.RED)
            rightMenu.addMenuItem(rightItem) // 在Item右侧添加一个菜单。
        }
        //侧滑菜单的点击监听。
        rvAisearchItem.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // The swiped keyword leaves the condition.
                conditionBean!!.keywordList.removeAt(adapterPosition)
                refreshKeywordViews()
            }
        }
        // Create mode hides cancel and delete and starts with an empty type selection. It shows a
        // preset name only when the secondary constructor supplied one.
        if (mode == 1) {
            titleView.text = context.getString(R.string.title_create_ai_card)
            negativeButton.visibility = View.GONE
            lytDelete.visibility = View.GONE
            filterType = FilterTypeBean()
            negativeButton.text = context.getString(R.string.global_cancel)
            if (!TextUtils.isEmpty(conditionBean!!.name)) {
                etTitle.setText(conditionBean!!.name)
            }
        } else {
            // Edit mode hides the suggestion entry and shows the saved cover. It puts the cursor
            // after the name and rebuilds the type and condition labels from the saved values.
            titleView.text = context.getString(R.string.title_edit_ai_card)
            lytTip.visibility = View.GONE
            refreshCoverIcon()
            etTitle.setText(conditionBean!!.name)
            etTitle.setSelection(etTitle.text.length)
            filterType = FilterTypeBean(
                conditionBean!!.filters,
                conditionBean!!.articleState
            )
            tvFilterType.text = DataUtils.convertTypeName(
                filterType!!
            )
            tvFilterCondition.text = DataUtils.convertConditionName(
                conditionBean!!
            )
        }
        // The AND/OR buttons start from filterCondition: 0 selects OR, and any other value selects
        // AND.
        if (conditionBean!!.filterCondition == 0) {
            tvOr.isSelected = true
            tvAnd.isSelected = false
        } else {
            tvOr.isSelected = false
            tvAnd.isSelected = true
        }
        // Builds the keyword list, or hides it when there are no keywords.
        refreshKeywordViews()
    }

    override fun bindClickListeners() {
        // These controls all route to onClick, which tells them apart by view.
        positiveButton.setOnClickListener(this)
        negativeButton.setOnClickListener(this)
        lytIcon.setOnClickListener(this)
        lytFilterType.setOnClickListener(this)
        lytFilterCondition.setOnClickListener(this)
        tvAdd.setOnClickListener(this)
        tvOr.setOnClickListener(this)
        tvAnd.setOnClickListener(this)
        lytMatch.setOnClickListener(this)
        lytTip.setOnClickListener(this)
        lytDelete.setOnClickListener(this)
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit is written straight back to conditionBean.name, so the bean always holds
            // the current title.
            override fun afterTextChanged(editable: Editable) {
                conditionBean!!.name = editable.toString()
            }
        })
    }
}
