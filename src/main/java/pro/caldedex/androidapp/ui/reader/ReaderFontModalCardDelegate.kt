/*
 * Runs the font picker of the reader card. The list container holds built-in entries from the
 * layout and imported fonts loaded from the database. The picker highlights the chosen entry and
 * scrolls it toward the middle of the visible area. Entries are told apart by their tag: a String
 * for built-in entries, a Font for imported ones, and the add-font string for the import entry;
 * dividers have no tag. Clicks and AddFontEvent store the key through fontKeyDelegate, re-run
 * selectFont and post FlowBus events, so the reader or share preview can react.
 */
package pro.caldedex.androidapp.ui.reader

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.res.ColorStateList
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.utils.DarkModeUtil
import com.quaravex.flowbus.FlowBus
import com.quaravex.flowbus.observeLifecycle
import com.quaravex.ktx.click
import com.quaravex.ktx.dp
import com.quaravex.ktx.dpF
import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.setRoundedBackground
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.ui.reader.fragment.ImportFontActionEvent
import pro.caldedex.androidapp.ui.reader.fragment.OnClickExtraFont
import pro.caldedex.androidapp.ui.reader.fragment.OnClickInternalFont
import pro.caldedex.androidapp.utils.loadSvg
import pro.caldedex.androidapp.utils.setCaldedexFont
import pro.caldedex.androidapp.utils.FontUtils
import pro.caldedex.androidapp.utils.LocaleUtils

/**
 * Holds no selection state of its own: the stored key and the views' isSelected flags are the only
 * record of which font is chosen.
 */
class ReaderFontModalCardDelegate(val host: ReaderFontModalCard) : LifeCycleDelegate<ReaderFontModalCard>(host) {

    /**
     * Child order matters here. The last child must stay the add-font entry, because addExtraFont
     * inserts before index childCount - 1.
     */
    private val fontListView: ViewGroup by lazyUnsafe { host.findViewById(R.id.lytSec) }

    private val scrollView: NestedScrollView by lazyUnsafe { host.findViewById(R.id.scrollView) }

    /**
     * The rounded background and click handler are applied on first access, which happens through
     * setThemeText at the end of onCreate.
     */
    private val themeView: ViewGroup by lazyUnsafe {
        host.findViewById<ViewGroup>(R.id.reader_theme_item).apply {
            setRoundedBackground(context.getColor(R.color.base_F2F3F5), 8.dpF)
            click { showThemeCard() }
        }
    }

    /** Font key of the share card or of the reader, depending on [ReaderFontModalCard.isShare]. */
    var fontKeyDelegate: String
        get() = if (host.isShare) {
            GlobalConfigRegistry.getShareFontKey()
        } else {
            GlobalConfigRegistry.getFontKey()
        }
        set(value) {
            if (host.isShare) {
                GlobalConfigRegistry.setShareFontKey(value)
            } else {
                GlobalConfigRegistry.setFontKey(value)
            }
        }

    private fun setThemeText(text:String){
        themeView.findViewById<TextView>(R.id.name).text = text
    }

    override fun onCreate() {
        super.onCreate()
        scrollView.setRoundedBackground(host.context.getColor(R.color.base_F2F3F5), 6.dpF)

        // The new entry lands at the end of the list, so the scroll to the bottom is posted to run
        // after the next layout includes it. selectFont runs asynchronously, so its highlight may
        // appear after that scroll.
        FlowBus.flow.observeLifecycle<AddFontEvent>(this, Lifecycle.State.CREATED) {
            addExtraFont(it.font)
            fontKeyDelegate = it.font.key
            selectFont(it.font.key)
            scrollView.post {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

        // initInternalFonts only walks the layout's own children. Imported entries are added later
        // by a coroutine, and addExtraFont wires their clicks itself.
        initInternalFonts()
        addImportedFonts()

        // Posted so it runs after the first layout pass. addImportedFonts repeats it once imported
        // entries exist.
        fontListView.post {
            selectFont(fontKeyDelegate)
        }

        // Wait for the card to settle, then scroll once the main looper is idle
        lifecycleScope.launch {
            delay(400)
            Looper.myQueue().addIdleHandler {
                scrollToSelectedFont(fontKeyDelegate)
                false
            }
        }

        // Stored theme mode -1 maps to follow-system, 2 to dark, and any other value to light.
        val themeText = when (GlobalConfigRegistry.getThemMode()) {
            -1 -> host.context.getString(R.string.theme_auto_system)
            2 -> host.context.getString(R.string.theme_dark)
            else -> host.context.getString(R.string.theme_light)
        }
        setThemeText(themeText)
    }

    /**
     * Reads every font row on the IO dispatcher, then updates views on the main thread. If the key
     * has no database row, selectFont is null, and the non-default branch leaves every entry
     * unselected.
     */
    fun selectFont(key: String) {
        val isClickDef = "SystemDefault".equals(key)
        lifecycleScope.launch {
            val fonts = withContext(Dispatchers.IO) {
                dbCaldedex.fontDao().getAll()
            }
            val selectFont = fonts.find { it.key == key }
            fontListView.forEach { view ->
                if (view.tag == view.context.getString(R.string.reader_font_add)) {
                    return@forEach
                }
                if (view.tag == null) {
                    return@forEach
                }

                val tag = view.tag

                val isSystemDefault = "SystemDefault".equals(tag)
                val isImage = (view is ImageView && (tag is String))
                val isText = (view is TextView && (tag is Font))
                // An image with a String tag keys by that tag, and a Font keys by its key. Any
                // other tagged view, such as the SystemDefault text, is treated as
                // "SystemDefault".
                val viewKey = when {
                    isImage -> tag
                    tag is Font -> tag.key
                    else -> "SystemDefault"
                }
                // The default choice is handled without the database. Only the SystemDefault entry
                // is selected, and image entries fall back to the plain asset, or to the dark one
                // when the system theme mode is 2.
                if (isClickDef) {
                    if (isSystemDefault) {
                        view.isSelected = true
                    } else {
                        view.isSelected = false
                        if (isImage) {
                            if (DarkModeUtil.getSystemThemeMode(host.context) == 2) {
                                (view as ImageView).loadSvg("svg/${tag}_dark.svg")
                            } else {
                                (view as ImageView).loadSvg("svg/${tag}.svg")
                            }
                        }
                    }
                } else {
                    // For an image tagged "X", a selected entry loads svg/X_selected.svg.
                    // Otherwise it loads svg/X_dark.svg in dark system mode, or svg/X.svg.
                    view.isSelected = selectFont?.key == viewKey
                    if (isImage) {
                        val iv = view as ImageView
                        iv.loadSvg(
                            if (iv.isSelected) {
                                "svg/${tag}_selected.svg"
                            } else {

                                if (DarkModeUtil.getSystemThemeMode(host.context) == 2) {
                                    "svg/${tag}_dark.svg"
                                } else {
                                    "svg/${tag}.svg"
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Posted so the heights and on-screen rectangles are measured. The threshold is half the
     * scroll view's height, which is the point the chosen entry is centred on.
     */
    private fun scrollToSelectedFont(key: String) {
        scrollView.post {
            val listViewH: Int = fontListView.height
            val bottomHeight: Int = scrollView.height
            val threshold = bottomHeight / 2
            val heightOfScrollView = Rect()
            scrollView.getGlobalVisibleRect(heightOfScrollView)
            // A built-in entry matches by its String tag and an imported one by its Font key. Each
            // matching child triggers its own scroll.
            fontListView.forEach { view ->
                if(view.tag == key){
                    computeAndScroll(heightOfScrollView, threshold, "scrollToSelectedFont", this@ReaderFontModalCardDelegate, key, view)
                }else{
                    val tag = view.tag
                    val viewKey = when {
                        tag is Font -> tag.key
                        else -> null
                    }
                    if(viewKey == key){
                        computeAndScroll(heightOfScrollView, threshold, "scrollToSelectedFont", this@ReaderFontModalCardDelegate, key, view)
                    }
                }
            }
        }
    }

    /**
     * Computes how far the entry's centre lies below the scroll view's middle and scrolls by that
     * amount. Only a positive distance scrolls, so entries above the middle are left where they
     * are.
     */
    private fun computeAndScroll(
        heightOfScrollView: Rect,
        threshold: Int,
        scroll: String,
        readerFontModalCardDelegate: ReaderFontModalCardDelegate,
        key: String,
        view: View
    ) {
        val bounds = Rect()
        val h = Rect()
        view.getLocalVisibleRect(h)
        view.getGlobalVisibleRect(bounds)
        // When the local visible top is 0, screen coordinates are used. Example: scroll view top
        // 100 and height 600 give threshold 300. An entry with bottom 900 and height 44 then gives
        // 900 - 22 - 400 = 478 px to scroll down.
        val toScrollY = if (h.top == 0) {
            bounds.bottom - view.height / 2 - (heightOfScrollView.top + threshold)
        } else {
            h.bottom - view.height / 2 - threshold
        }
        if (toScrollY > 0) {
            readerFontModalCardDelegate.scrollView.smoothScrollBy(0, toScrollY)
        }
    }

    private fun initInternalFonts() {
        // Outside the simplified-Chinese locale, entries whose tag contains any name in
        // FontUtils.simplifyChineseFonts are dropped. They are collected first so the child
        // sequence is not changed while it is walked.
        if (!LocaleUtils.isCurrentSimplifyChinese()) {
            val removes = mutableListOf<View>()
            fontListView.children.forEach { view ->
                val key = view.tag?.toString().orEmpty()
                if (FontUtils.simplifyChineseFonts.any { key.contains(it) }) {
                    removes.add(view)
                }
            }
            removes.forEach { fontListView.removeView(it) }
        }
        fontListView.forEach { view ->
            val tag = view.tag
            // The import entry only posts ImportFontActionEvent. The new font arrives later
            // through AddFontEvent.
            if (tag == view.context.getString(R.string.reader_font_add)) {
                view.click {
                    FlowBus.post(ImportFontActionEvent(host.isShare))
                }
            } else if ("SystemDefault" == tag) {
                (view as TextView).apply {
                    // The colour follows the selected state: primary when selected, base grey
                    // otherwise. selectFont only has to toggle isSelected.
                    setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf(-android.R.attr.state_selected)
                            ),
                            intArrayOf(
                                context.getColor(R.color.colorPrimary),
                                context.getColor(R.color.base_3B3C3C)
                            )
                        )
                    )
                    view.click {
                        fontKeyDelegate = "SystemDefault"
                        selectFont("SystemDefault")
                        FlowBus.post(OnClickInternalFont(view, host.isShare))
                    }
                }
            }
            // Image entries get 10dp padding and a first asset chosen from their current
            // isSelected flag. selectFont swaps the asset later as the selection changes.
            if (view is ImageView && tag is String) {
                view.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    10.dp.let { setPadding(it, it, it, it) }
                    loadSvg(
                        if (isSelected) {
                            "svg/${tag}_selected.svg"
                        } else {
                            if (DarkModeUtil.getSystemThemeMode(host.context) == 2) {
                                "svg/${tag}_dark.svg"
                            } else {
                                "svg/${tag}.svg"
                            }
                        }
                    )
                }
                // The key is stored before the refresh, so the next read of fontKeyDelegate, such
                // as the delayed scroll, sees the new choice.
                view.click {
                    fontKeyDelegate = tag
                    selectFont(tag)
                    FlowBus.post(OnClickInternalFont(view, host.isShare))
                }
            }
        }
    }

    private fun addImportedFonts() {
        lifecycleScope.launch {
            // Only extra (imported) fonts are fetched here. After they are appended on the main
            // thread, selectFont runs again so a stored imported key can be highlighted.
            val fonts = withContext(Dispatchers.IO) {
                dbCaldedex.fontDao().getExtras()
            }
            fonts.forEach { font -> addExtraFont(font) }
            selectFont(fontKeyDelegate)
        }
    }

    private fun addExtraFont(font: Font) {
        // Fonts with an empty display name are skipped, so no blank row is added.
        if (font.displayName.isEmpty()) {
            return
        }
        // Imported fonts go right before the last child (the "add font" entry)
        fontListView.addView(TextView(fontListView.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                44.dp
            )
            isSelected = false
            gravity = Gravity.CENTER
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_selected)
                    ),
                    intArrayOf(
                        context.getColor(R.color.colorPrimary),
                        context.getColor(R.color.base_3B3C3C)
                    )
                )
            )
            textSize = 16f
            // The Font tag is what selectFont, select and scrollToSelectedFont use to match this
            // row.
            tag = font
            click {
                selectFont(font.key)
                fontKeyDelegate = font.key
                FlowBus.post(OnClickExtraFont(font, host.isShare))
            }
            text = font.displayName
            // If the file cannot be loaded, the row falls back to the default typeface instead of
            // failing.
            typeface = runCatching { Typeface.createFromFile(font.filePath) }.getOrNull() ?: Typeface.DEFAULT
        }, fontListView.childCount - 1)
        // Both inserts use childCount - 1, so each font is followed by a divider, and the add
        // entry stays last. Example: with 5 children, the text goes to index 4 and the divider to
        // index 5, leaving the add entry at 6.
        fontListView.addView(View(fontListView.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 2
            )
            setBackgroundColor(context.getColor(R.color.base_E5E8ED))
        }, fontListView.childCount - 1)
    }

    /**
     * Only Font-tagged entries can match, so built-in entries are always cleared here. Returns
     * true if any imported entry was selected; the caller can use this to decide whether to
     * scroll.
     */
    fun select(fontKey: String): Boolean {
        var shouldScroll = false
        fontListView.forEach { view ->
            val key = (view.tag as? Font)?.key
            val viewSelect = key == fontKey
            shouldScroll = shouldScroll || viewSelect
            view.isSelected = viewSelect
        }
        return shouldScroll
    }

    /**
     * Clears every child's flag but does not reload image assets. A built-in image keeps whatever
     * drawable it last had.
     */
    fun cancelAllSelect() {
        fontListView.forEach { view ->
            view.isSelected = false
        }
    }

    /**
     * Falls back to the raw key as the label and an empty path as the font file when the key has
     * no row.
     */
    fun setFontName(tvFont: TextView, fontKey: String) {
        lifecycleScope.launch {
            val font = withContext(Dispatchers.IO) {
                dbCaldedex.fontDao().getByKey(fontKey)
            }
            tvFont.text = font?.displayName ?: fontKey
            val filePath = font?.filePath.orEmpty()
            tvFont.setCaldedexFont(filePath)
        }
    }

    /**
     * Passing animation = false sets a zero duration, so the theme dialog appears without
     * animation.
     */
    fun showThemeCard(animation:Boolean = true) {
        XPopup.Builder(host.context)
            .animationDuration(if(animation) -1 else 0)
            .autoOpenSoftInput(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(-80)
            .enableDrag(false)
            .asCustom(ReaderThemeDialog(host.context)).show()
    }

    private fun internalGetFont() {
    }

    private fun internalSetFont() {
    }

    companion object {
        private const val TAG = "ReaderFontModalCardDelegate"
    }
}
