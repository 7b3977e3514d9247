/*
 * Builds a modal card for creating or editing an AI search card. Construction seeds
 * `conditionBean` from the URL key with one keyword. `initContent` binds the views and fills them
 * from that bean, with a different layout for `mode` 1 and any other value. `bindClickListeners`
 * routes every tap target to this class as the `OnClickListener`. Edits to the title are written
 * straight into `conditionBean.name`, and swiping a keyword row right removes an entry from
 * `aisearchBean.aisearchStrategyList`.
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
import com.caldedex.data.bean.KeywordBean
import com.caldedex.data.entity.Aisearch
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils

/**
 * `context!!` throws right away when a null context is passed. The listener is stored through
 * `setCreateListener` in the init block.
 */
class CreateAiCardPopup(context: Context?, urlKey: String, listener: CreateListener?) :
    CaldedexBaseModalCard(context!!), View.OnClickListener {
    /**
     * Assigned only inside `initContent`, so reading it before that call throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var filterType: FilterTypeBean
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
        rvAisearchItem.setSwipeItemMenuEnabled(true)
        // The left item is an empty spacer 15dp wide. The right item is a 58dp-tall red-styled
        // item with no text. For example, at density 2.0 the spacer is 30px wide and the right
        // item is 116px tall.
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
            // Only right-menu taps delete anything. The row at `adapterPosition` is removed and
            // the whole list is redrawn, not just the removed row.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                aisearchBean.aisearchStrategyList.removeAt(adapterPosition)
                rvAisearchItem.adapter!!.notifyDataSetChanged()
            }
        }
        // Create mode hides cancel and delete and starts from an empty `FilterTypeBean`. The title
        // is prefilled only when a name exists, which by default is the URL key set in init.
        if (mode == 1) {
            titleView.text = context.getString(R.string.title_create_ai_card)
            negativeButton.visibility = View.GONE
            lytDelete.visibility = View.GONE
            filterType = FilterTypeBean()
            negativeButton.text = context.getString(R.string.global_cancel)
            if (!TextUtils.isEmpty(conditionBean.name)) {
                etTitle.setText(conditionBean.name)
            }
        } else {
            // Edit mode hides the tip, rebuilds the filter type from the bean's filters and
            // article state, and shows formatted filter texts.
            titleView.text = context.getString(R.string.title_edit_ai_card)
            lytTip.visibility = View.GONE
            refreshCoverIcon()
            etTitle.setText(conditionBean.name)
            // Places the cursor after the last character of the prefilled title.
            etTitle.setSelection(etTitle.text.length)
            filterType = FilterTypeBean(
                conditionBean.filters,
                conditionBean.articleState
            )
            tvFilterType.text = ClipboardUtils.formatFilterType(
                filterType
            )
            tvFilterCondition.text = ClipboardUtils.formatFilterCondition(
                conditionBean
            )
        }
        // A `filterCondition` of 0 selects "or" and any other value selects "and", so exactly one
        // of the two is selected.
        if (conditionBean.filterCondition == 0) {
            tvOr.isSelected = true
            tvAnd.isSelected = false
        } else {
            tvOr.isSelected = false
            tvAnd.isSelected = true
        }
        // Keyword views are refreshed last, after the mode-specific fields and the match selection
        // are set.
        refreshKeywordViews()
    }

    override fun bindClickListeners() {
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
        // Each text change toggles the clear control and copies the text into
        // `conditionBean.name`, so the bean always mirrors the field. `tvClear!!` throws if that
        // view is null.
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tvClear!!.visibility = View.INVISIBLE
                } else {
                    tvClear!!.visibility = View.VISIBLE
                }
                conditionBean.name = editable.toString()
            }
        })
    }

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
    /**
     * The initializer value 0 is applied first. The init block below then overwrites it with 1, so
     * a new popup starts in create mode unless `mode` is changed before `initContent` runs.
     */
    var mode // 0; edit; 1: create;
            = 0
    lateinit var lytMatch: View

    // Member Variables
    lateinit var conditionBean: AisearchConditionBean
    /**
     * Has no initializer because it is assigned in the init block, which must run before any swipe
     * deletion reads it.
     */
    var aisearchBean: Aisearch
    private var createListener: CreateListener? = null

    fun setCreateListener(listener: CreateListener?) {
        createListener = listener
    }

    /**
     * Runs after every property initializer declared above it, so its assignments win over those
     * defaults.
     */
    init {
        showSeparator = true
        showBody = false
        mode = 1
        aisearchBean = Aisearch()
        conditionBean = AisearchConditionBean()
        // The card name defaults to the URL key. The keyword list starts with exactly one entry,
        // `KeywordBean(urlKey, 4)`.
        conditionBean.name = urlKey
        val list: MutableList<KeywordBean> = ArrayList<KeywordBean>()
        val keywordBean = KeywordBean(urlKey, 4)
        list.add(keywordBean)
        conditionBean.keywordList = list
        setCreateListener(listener)
    }
}
