/*
 * Shows a modal card for choosing which engine types to filter by, with an optional row of colour
 * marks and an archive switch. initContent gathers the views, sets mark from dataType, fills the
 * grid from clones of typeBean.typeBeanList and then sets up the colour views, in that order. Grid
 * clicks, colour clicks and the archive switch change the working list or typeBean. Confirm, or
 * flipping the switch, writes the list back through setTypeBeanList and then calls
 * completeListener. bindClickListeners fetches a count off the main thread and puts it into the
 * tip text.
 */
package pro.caldedex.androidapp.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldedex.data.bean.EngineTypeBean
import com.caldedex.framework.utils.ThemeModeUtil
import com.lxj.xpopup.util.KeyboardUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.ArchiveData
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

import pro.caldedex.androidapp.adapter.EngineTypeAdapter2
import unnamed.hide

@SuppressLint("NotifyDataSetChanged")
class FilterTypeCard(
    context: Context,
    var dataType: Int,
    var archiveData: ArchiveData,
    data: FilterTypeBean,
    val completeListener: () -> Unit
) : CaldedexBaseModalCard(context), Consts {

    /**
     * Grid clicks change the beans that populateTypes puts into this adapter, which are the same
     * objects held in typeBeans.
     */
    private val adapter = EngineTypeAdapter2()

    /**
     * Set to true in initContent for dataType 9, 10 or 16. When true, populateTypes skips typeIds
     * 0 and 2 and the colour section is shown.
     */
    var mark = false

    /**
     * Holds clones made by populateTypes. Only confirmSelection and onArchiveToggled pass it back
     * to typeBean; onCloseClick does not.
     */
    private val typeBeans = mutableListOf<EngineTypeBean>()

    /**
     * True only when dataType is 17. It is set in init, so it is ready before initContent reads
     * it.
     */
    private var hideViews = false
    lateinit var tvModalTitle: TextView
    lateinit var mRecyclerView: RecyclerView
    lateinit var switchButton: Switch

    init {
        if (dataType == 17){
            hideViews = true
        }
    }

    private val tvTip by lazy {
        findViewById<TextView>(R.id.tv_tip)
    }

    val colorAllTV by lazy {
        findViewById<ImageView>(R.id.colorAllTV)
    }

    /**
     * Order matters here: the view at index i stands for the stored colour value i + 1.
     */
    val colorIVS by lazy {
        arrayListOf(
            findViewById<ImageView>(R.id.color0IV),
            findViewById<ImageView>(R.id.color1IV),
            findViewById<ImageView>(R.id.color2IV),
            findViewById<ImageView>(R.id.color3IV),
            findViewById<ImageView>(R.id.color4IV)
        )
    }

    //data
    var typeBean: FilterTypeBean = data

    //callback
    fun onCloseClick(view: View) {
        hideKeyboardAndDismiss()
    }

    fun confirmSelection(view: View) {
        // The list is written before the listener runs, so completeListener sees the updated
        // typeBean.
        typeBean.setTypeBeanList(typeBeans)
        hideKeyboardAndDismiss()
        completeListener()
    }


    fun onColorClicked(view: View) {
        // The "all" view ends up selected exactly when no single colour is, so clearing the last
        // colour turns it back on.
        view.isSelected = !view.isSelected
        colorAllTV.isSelected = colorIVS.none { it.isSelected }
        typeBean.markColorList.clear()

        // color positions are stored 1-based, unselected ones are dropped
        val dataList = colorIVS.mapIndexed { index, imageView ->
            (if (imageView.isSelected) 1 else 0) * (index + 1)
        }.filter { it > 0 }
        // For example, if the first and fourth views are selected, the list becomes [1, 4].
        typeBean.markColorList.addAll(dataList)
    }

    fun onAllColorClicked(view: View) {
        // Tapping an "all" that is already selected does nothing. Otherwise every colour is
        // cleared, and an empty markColorList stands for all colours.
        if (view.isSelected) return
        view.isSelected = true
        colorIVS.forEach { it.isSelected = false }
        typeBean.markColorList.clear()
    }

    //callback
    fun onArchiveToggled(button: CompoundButton, checked: Boolean) {
        // Flipping the switch takes effect at once, with no confirm step: it stores the flag,
        // clears every selection, including position 0, writes the list back and closes.
        typeBean.setArchive(checked)

        deselectAll(typeBeans)

        typeBean.setTypeBeanList(typeBeans)
        hideKeyboardAndDismiss()
        completeListener()
    }

    fun deselectAll(beans: MutableList<EngineTypeBean>) {
        beans.forEach { it.isSelected = false }
    }

    /**
     * Sets each bean's icon path by its typeId. For ids 1 and 7 the asset depends on whether
     * ThemeModeUtil reports mode 1. Ids outside 0 to 8 keep whatever icon they already had.
     */
    fun assignIcons(context: Context, typeBeans: List<EngineTypeBean>) {
        for (b in typeBeans) {
            when (b.typeId) {
                0 -> {
                    b.icon = "svg/filter_link.svg"
                }

                1 -> {
                    val mode = ThemeModeUtil.getSystemThemeMode(context)
                    if (mode == 1) {
                        b.icon = "svg/filter_clip.svg"
                    } else {
                        b.icon = "svg/filter_clip_night.svg"
                    }
                }

                2 -> {
                    b.icon = "svg/filter_note.svg"
                }

                3 -> {
                    b.icon = "svg/filter_image.svg"
                }

                4 -> {
                    b.icon = "svg/filter_audio.svg"
                }

                5 -> {
                    b.icon = "svg/filter_video.svg"
                }

                6 -> {
                    b.icon = "svg/filter_file.svg"
                }

                7 -> {
                    val mode = ThemeModeUtil.getSystemThemeMode(context)
                    b.icon = if (mode == 1) {
                        "svg/filter_article.svg"
                    } else {
                        "svg/filter_article_night.svg"
                    }
                }

                // The "other" type's chip, which the type list (FilterType.OTHER) holds too.
                8 -> {
                    b.icon = "svg/filter_other.svg"
                }

                else -> {

                }
            }
        }
    }

    /**
     * Needs tvModalTitle, mRecyclerView, switchButton and mark to be set first, which initContent
     * does before calling it. At least one bean must remain after the skip, because typeBeans[0]
     * is read below.
     */
    fun populateTypes() {
        tvModalTitle.text = context.getString(R.string.filter_type_tv)
        val beans = typeBean.typeBeanList

        for (b in beans) {
            if (mark && (b.typeId == 0 || b.typeId == 2)) continue
            typeBeans.add(b.clone())
        }

        var hasChecked = false

        assignIcons(context, typeBeans)

        typeBeans.forEach {
            if (it.isSelected) {
                hasChecked = true
            }
        }

        // Position 0 works as the catch-all entry, so with nothing selected it becomes the
        // selection.
        if (!hasChecked) {
            typeBeans[0].isSelected = true
        }
        adapter.datas.addAll(typeBeans)
        // Position 0 and the other entries exclude each other. Example with [all, A, B]: tapping A
        // clears all, leaving a count of 1. Tapping A again gives a count of 0, so all turns back
        // on. Tapping all clears A and B.
        adapter.onItemClick = { position, item ->
            val items = adapter.datas
            if (position == 0) {
                for (i in 1 until items.size) {
                    items[i].isSelected = false
                }
                items[0].isSelected = true
            } else {
                items[0].isSelected = false
                val item = items[position]
                item.isSelected = !item.isSelected
                var count = 0
                for (i in 1 until items.size) {
                    if (items[i].isSelected)
                        count++
                }
                items[0].isSelected = count == 0
            }
            adapter.notifyDataSetChanged()
        }

        // The catch-all at position 0 spans both columns, and the other entries sit two to a row.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2
                else 1
            }
        }

        mRecyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // This runs before the listener is attached at initContent's end, so restoring the state
        // does not trigger onArchiveToggled.
        switchButton.isChecked = typeBean.isArchive
    }

    /**
     * When mark is false, the label and colour container are hidden and no colour listeners are
     * set. Otherwise each stored value must be between 1 and 5: a stored 3 selects colorIVS[2].
     */
    fun initColorViews() {
        if (!mark) {
            hide(findViewById<View>(R.id.labelTV))
            hide(findViewById<View>(R.id.rl_color))
            return
        }

        colorAllTV.isSelected = typeBean.markColorList.isEmpty()
        typeBean.markColorList.forEach {
            colorIVS[it - 1].isSelected = true
        }

        colorAllTV.setOnClickListener { onAllColorClicked(it) }
        colorIVS.forEach { iv ->
            iv.setOnClickListener { onColorClicked(it) }
        }
    }

    fun setGridPadding(view: RecyclerView) {
        view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
            }
        })
    }

    override fun hideKeyboardAndDismiss() {
        // The soft input is closed from panelView before the base dismissal runs.
        KeyboardUtils.hideSoftInput(panelView)
        super.hideKeyboardAndDismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.mi
    }

    override fun initContent() {
        // popupInfo may be null, in which case these two settings are skipped.
        popupInfo?.autoOpenSoftInput = false
        popupInfo?.isDismissOnTouchOutside = true
        tvModalTitle = findViewById<TextView>(R.id.tvModalTitle)
        mRecyclerView = findViewById<RecyclerView>(R.id.rv)
        // A colour of 0 is fully transparent.
        mRecyclerView.setBackgroundColor(0)
        switchButton = findViewById<Switch>(R.id.switchButton)

        // The tip and status icon are hidden for dataType 9, 11 and 16 here, and for 17 through
        // hideViews below.
        if (dataType == 9 || dataType == 16 || dataType == 11) {
            findViewById<View>(R.id.tv_tip).visibility = GONE
            findViewById<View>(R.id.iv_service_status).visibility = GONE
        }
        // mark must be set here, before populateTypes and initColorViews read it.
        if (dataType == 9 || dataType == 10 || dataType == 16)
            mark = true
        if (hideViews) {
            findViewById<View>(R.id.tv_tip).visibility = GONE
            findViewById<View>(R.id.iv_service_status).visibility = GONE
        }
        try {
            populateTypes()
        } catch (e: CloneNotSupportedException) {
        }
        setGridPadding(mRecyclerView)
        switchButton.setOnCheckedChangeListener { button, checked ->
            onArchiveToggled(button, checked)
        }
        initColorViews()
    }

    public override fun bindClickListeners() {
        negativeButton.setOnClickListener { onCloseClick(it) }
        positiveButton.setOnClickListener { confirmSelection(it) }
        // For dataType 5 no count is fetched, so the tip keeps the text from the layout.
        if (dataType != 5)
            // The counter runs on Dispatchers.IO and the text is set back on lifecycleScope's main
            // dispatcher. Types 1, 6, 7, 14 and 18 pass archiveData, while 2, 3, 4 and 8 pass only
            // the type. Any other type shows 0 without a query; for example, dataType 11 shows 0.
            lifecycleScope.launch {
                val count = when (dataType) {
                    4 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(4) }
                    }

                    1, 7 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(dataType, archiveData) }
                    }

                    2 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(2) }
                    }

                    3 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(3) }
                    }

                    6 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(6, archiveData) }
                    }

                    14, 18 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(dataType, archiveData) }
                    }

                    8 -> {
                        withContext(Dispatchers.IO) { ArchiveCounter.count(8) }
                    }

                    else -> 0
                }
                tvTip.text = context.getString(R.string.caldedex_shortcut_explain_title, count)
            }
    }
}
