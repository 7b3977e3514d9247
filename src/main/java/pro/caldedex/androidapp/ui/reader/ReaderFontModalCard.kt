/*
 * Builds the reader's typography card. It offers font-size steppers, line-height and margin
 * buttons, a theme entry, and a font list that mixes built-in SVG image items, a "SystemDefault"
 * text item, an add-font item and fonts imported into the database. initContent wires the card in
 * order: it hides the theme parts in share mode, sets the initial button states, prepares the font
 * list, appends imported fonts, then selects the stored font and scrolls to it. Each font click
 * writes the key through fontKeyDelegate, re-runs selectFont and posts an EventBus event, and
 * every collected event re-runs selectFont again. bindClickListeners reads the lateinit buttons,
 * so it must run after initContent.
 */
package pro.caldedex.androidapp.ui.reader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.EventBus
import unnamed.ReaderFontConfig
import unnamed.ReaderThemePopup
import pro.caldedex.androidapp.ui.reader.fragment.ImportFontActionEvent
import unnamed.AppDatabaseHolder
import pro.caldedex.androidapp.ui.reader.fragment.OnClickInternalFont
import pro.caldedex.androidapp.ui.reader.fragment.OnClickExtraFont
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.ktx.dp
import unnamed.dpToPx
import com.quaravex.ktx.lazyUnsafe
import pro.caldedex.androidapp.utils.loadSvg
import com.quaravex.ktx.click
import com.lxj.xpopup.XPopup

/**
 * fontSize is changed in place by the steppers. margin and lineHeight are read only to set the
 * initial button states and to build the theme popup. isShare is read on every access to
 * fontKeyDelegate.
 */
class ReaderFontModalCard(
    context: Context,
    private var fontSize: Int,
    private val margin: String,
    private val lineHeight: String,
    onClickListener: View.OnClickListener,
    private val sizeSelectListener: (Int) -> Unit,
    var isShare: Boolean
): CaldedexBaseModalCard(context), View.OnClickListener {
    /**
     * fontListView and fontPanelView both resolve R.id.setting_fonts, so they refer to the same
     * view. Lazy lookups must not run before the layout is in place.
     */
    private val fontListView: ViewGroup by lazyUnsafe {
        findViewById(R.id.setting_fonts)
    }

    internal val scrollView: NestedScrollView by lazyUnsafe {
        findViewById(com.caldedex.data.R.id.scrollView)
    }

    /**
     * The first access, which happens through setThemeText in initContent, applies the border and
     * the click handler once.
     */
    private val themeView: ViewGroup by lazyUnsafe {
        findViewById<ViewGroup>(R.id.themeView).apply {
            setBorder(context.getColor(R.color.card_border_color_primary), dpToPx(8))
            click { showThemeDialog() }
        }
    }

    /**
     * Zero means "not measured yet". measureHeights fills each value once, and onResetClick passes
     * both to expandPanel.
     */
    private var halfHeight = 0
    private var measuredHeight = 0

    /**
     * These are assigned in initContent, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ivMinHeight: ImageView
    lateinit var ivMaxHeight: ImageView
    lateinit var ivMinWidth: ImageView
    lateinit var ivMaxWidth: ImageView
    lateinit var fontAddIV: ImageView
    lateinit var fontReduceIV: ImageView

    private lateinit var settingsView: View
    private lateinit var fontPanelView: View

    private fun setThemeText(text: String) {
        themeView.findViewById<TextView>(R.id.themeName).text = text
    }

    /**
     * Routes the selected-font key to the share key or the normal key in GlobalConfigRegistry,
     * chosen by the current isShare on every get and set.
     */
    internal var fontKeyDelegate: String
        get() = if (isShare) GlobalConfigRegistry.shareFontKey else GlobalConfigRegistry.fontKey
        set(value) {
            if (isShare) GlobalConfigRegistry.shareFontKey = value else GlobalConfigRegistry.fontKey = value
        }

    /**
     * The card starts with its separator shown and its body hidden. The external click listener is
     * kept in listener for the spacing buttons and for onClick.
     */
    init {
        showSeparator = true
        showBody = false
        listener = onClickListener
    }

    override fun initContent() {
        // Share mode hides the global background, the theme title and row, the lbSetting view and
        // the glOffset view.
        if (isShare){
            findViewById<View>(R.id.globalBg).visibility = View.GONE
            findViewById<View>(R.id.themeTitle).visibility = View.GONE
            findViewById<View>(R.id.themeView).visibility = View.GONE
            findViewById<View>(R.id.lbSetting).visibility = View.GONE
            findViewById<View>(R.id.glOffset).visibility = View.GONE
        }
        settingsView = findViewById(R.id.settingsPanel)
        fontPanelView = findViewById(R.id.setting_fonts)

        // The draw listener fires on every draw. measureHeights keeps only the first non-zero
        // values, so a zero measured on an early draw is retried on later draws.
        contentView.viewTreeObserver.addOnDrawListener {
            measureHeights()
        }

        ivMinHeight = findViewById(R.id.ivMinHeight)
        ivMaxHeight = findViewById(R.id.ivMaxHeight)
        ivMinWidth = findViewById(R.id.ivMinWidth)
        ivMaxWidth = findViewById(R.id.ivMaxWidth)
        fontAddIV = findViewById(R.id.fontAddIV)
        fontReduceIV = findViewById(R.id.fontReduceIV)

        // These are exact string comparisons: "1" disables the lower line-height button, but "1.0"
        // would leave it enabled. Only one end of each range can be disabled at start.
        if (lineHeight == "1") {
            ivMinHeight.isEnabled = false
            ivMinHeight.alpha = 0.6f
        } else if (lineHeight == "2.5") {
            ivMaxHeight.isEnabled = false
            ivMaxHeight.alpha = 0.6f
        }

        if (margin == "0") {
            ivMinWidth.isEnabled = false
            ivMinWidth.alpha = 0.6f
        } else if (margin == "68") {
            ivMaxWidth.isEnabled = false
            ivMaxWidth.alpha = 0.6f
        }

        // The stepper states are set before the handlers are bound, so an out-of-range size is
        // greyed out from the start.
        updateFontSizeButtons()
        bindFontSizeClicks()

        scrollView.setBorder(
            context.getColor(R.color.card_border_color_primary),
            dpToPx(6)
        )

        // populateFontList only sees the children that come from the layout. addImportedFonts adds
        // items later from a coroutine, and those items bind their own clicks.
        populateFontList()
        addImportedFonts()

        // Selection waits for a post so the list is attached. addImportedFonts selects again once
        // the database fonts have been added.
        fontListView.post {
            selectFont(fontKeyDelegate)
        }

        // 延迟后在主线程空闲时滚动到选中的字体
        lifecycleScope.launch {
            // After 400 ms, an idle handler scrolls once the main queue has no pending work.
            // Returning false removes the handler after that single run.
            delay(400)
            val queue = Looper.myQueue()
            queue.addIdleHandler {
                scrollToSelectedFont(fontKeyDelegate)
                false
            }
        }

        // 主题
        setThemeText(
            when (GlobalConfigRegistry.themMode) {
                -1 -> context.getString(R.string.auto)
                2 -> context.getString(R.string.dark_mode)
                else -> context.getString(R.string.light_mode)
            }
        )
    }

    /**
     * Records the content height and half the screen height the first time each is non-zero. For
     * example, a 2000 px display gives halfHeight 1000.
     */
    private fun measureHeights() {
        if (measuredHeight == 0) {
            measuredHeight = contentView.measuredHeight
        }
        if (halfHeight == 0) {
            // Half of the screen height, truncated to an int.
            halfHeight = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
        }
    }

    /**
     * Each tap moves the size by 2, and bounds are enforced only by disabling the button. Starting
     * at 13, the size reaches 11 and stops. Starting at 12, it reaches 10.
     */
    private fun onFontReduceClick(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        fontSize -= 2
        sizeSelectListener(fontSize)
        updateFontSizeButtons()
    }

    /**
     * Starting at 39, the size reaches 41 and the button disables. Starting at 40, it reaches 42.
     */
    private fun onFontAddClick(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        fontSize += 2
        sizeSelectListener(fontSize)
        updateFontSizeButtons()
    }

    /**
     * Bound to negativeButton. It returns from the font panel to the settings panel and expands
     * between halfHeight and measuredHeight, which are both 0 if no draw has happened yet.
     */
    private fun onResetClick(view: View?) {
        cancelBlur()
        fadeOut(fontPanelView)
        fadeIn(settingsView)
        expandPanel(halfHeight, measuredHeight)
        showFontSettings()
    }

    /**
     * Reduce stays enabled while fontSize > 11 and add while fontSize < 41. A disabled button is
     * dimmed to 0.6 alpha.
     */
    fun updateFontSizeButtons() {
        fontReduceIV.isEnabled = fontSize > 11
        if (fontReduceIV.isEnabled)
            fontReduceIV.alpha = 1f
        else
            fontReduceIV.alpha = 0.6f

        fontAddIV.isEnabled = fontSize < 41
        if (fontAddIV.isEnabled)
            fontAddIV.alpha = 1f
        else
            fontAddIV.alpha = 0.6f
    }

    fun bindFontSizeClicks() {
        fontReduceIV.setOnClickListener(::onFontReduceClick)
        fontAddIV.setOnClickListener(::onFontAddClick)
    }

    /**
     * Callers report the new limits after a line-height change, because the card binds these
     * buttons straight to the external listener and does not track the value itself.
     */
    fun updateLineHeightButtons(minEnabled: Boolean, maxEnabled: Boolean) {
        ivMinHeight.isEnabled = minEnabled
        ivMinHeight.alpha = if (minEnabled) 1f else 0.6f
        ivMaxHeight.isEnabled = maxEnabled
        ivMaxHeight.alpha = if (!maxEnabled) 0.6f else 1f
    }

    /**
     * Same pattern as updateLineHeightButtons, applied to the margin buttons.
     */
    fun updateMarginButtons(minEnabled: Boolean, maxEnabled: Boolean) {
        ivMinWidth.isEnabled = minEnabled
        if (minEnabled)
            ivMinWidth.alpha = 1f
        else
            ivMinWidth.alpha = 0.6f

        ivMaxWidth.isEnabled = maxEnabled
        if (maxEnabled)
            ivMaxWidth.alpha = 1f
        else
            ivMaxWidth.alpha = 0.6f
    }

    /**
     * Fonts with an empty display name are skipped. The Font object is stored as the tag, and
     * selectFont and scrollToSelectedFont read its key from that tag.
     */
    fun addFontItem(font: Font) {
        if (font.displayName.isEmpty()) return

        val fontList = fontListView

        val fontName = TextView(fontList.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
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
                        context.getColor(R.color.color_52595f),
                        context.getColor(R.color.color_C0C0C0)
                    )
                )
            )
            textSize = 16f
            tag = font
            click {
                selectFont(font.key)
                fontKeyDelegate = font.key
                EventBus.post(OnClickExtraFont(font, isShare))
            }
            text = font.displayName

            // If the file cannot be turned into a typeface, the exception is swallowed and the
            // default typeface is used.
            typeface = runCatching { Typeface.createFromFile(font.filePath) }.getOrNull() ?: Typeface.DEFAULT
        }

        // Inserting at childCount - 1 keeps the last child, the add item in the layout, at the
        // end. Each font lands before it, followed by its divider.
        fontList.addView(fontName, fontList.childCount - 1)

        // The divider has no tag, so selectFont skips it.
        val divider = View(fontList.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            )
            setBackgroundColor(context.getColor(R.color.color_999999))
        }

        fontList.addView(divider, fontList.childCount - 1)
    }

    /**
     * 移除被忽略的字体项，并绑定各字体项的点击事件
     */
    fun populateFontList() {
        // Hidden tags are only stripped when some are set. Matching is by substring, so one hidden
        // tag removes every item whose tag contains it. Views are gathered first and removed
        // afterwards to avoid changing children during iteration.
        if (ReaderFontConfig.getHiddenFontTags().isNotEmpty()) {
            val removeList = arrayListOf<View>()

            fontListView.children.forEach {
                val name = it.tag?.toString() ?: ""
                val ignoreList = ReaderFontConfig.getHiddenFontTags()

                // 移除在忽略列表里的字体
                val isInIgnoreList = ignoreList.any { ignore ->
                    name.contains(ignore)
                }

                if (isInIgnoreList) removeList.add(it)
            }

            removeList.forEach {
                fontListView.removeView(it)
            }
        }

        // This second pass binds clicks by tag. The add item (matched against the font_add string)
        // posts an import request, "SystemDefault" gets the selected/unselected colour list, and
        // every ImageView with a String tag becomes an SVG font button.
        fontListView.forEach { child ->
            val tag = child.tag

            if (tag == child.context.getString(R.string.font_add)) {
                child.click {
                    EventBus.post(ImportFontActionEvent(isShare))
                }
            } else if (tag == "SystemDefault") {
                // The "SystemDefault" child is cast to TextView, so that item must be a TextView
                // in the layout.
                val systemDefaultTextView = child as TextView
                systemDefaultTextView.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_selected)
                        ),
                        intArrayOf(
                            systemDefaultTextView.context.getColor(R.color.color_52595f),
                            systemDefaultTextView.context.getColor(R.color.color_C0C0C0)
                        )
                    )
                )
                child.click {
                    fontKeyDelegate = "SystemDefault"
                    selectFont("SystemDefault")
                    EventBus.post(OnClickInternalFont(child, isShare))
                }
            }

            if (child is ImageView && tag is String) {
                // 设置按钮样式
                child.scaleType = ImageView.ScaleType.FIT_CENTER
                val padding = dpToPx(10)
                child.setPadding(padding, padding, padding, padding)

                // The path is "svg/<tag>_selected.svg" when selected, otherwise
                // "svg/<tag>_dark.svg" in system night mode, otherwise "svg/<tag>.svg".
                child.loadSvg(
                    if (child.isSelected) {
                        "svg/${tag}_selected.svg"
                    } else {
                        if (ThemeModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES) {
                            "svg/${tag}_dark.svg"
                        } else {
                            "svg/${tag}.svg"
                        }
                    }
                )

                child.click {
                    fontKeyDelegate = tag
                    selectFont(tag)
                    EventBus.post(OnClickInternalFont(child, isShare))
                }
            }
        }
    }

    /**
     * The database read runs on Dispatchers.IO, and the views are added back on the main thread of
     * lifecycleScope. Selecting afterwards lets a stored key that names an imported font be
     * highlighted.
     */
    fun addImportedFonts() {
        lifecycleScope.launch {
            val fonts = withContext(Dispatchers.IO) {
                AppDatabaseHolder.getDatabase().fontDao().getAll()
            }
            for (font in fonts) {
                addFontItem(font)
            }
            selectFont(fontKeyDelegate)
        }
    }

    /**
     * 选中字体项
     */
    fun selectFont(fontKey: String) {
        val isSystemDefault = fontKey == "SystemDefault"
        lifecycleScope.launch {
            val fonts = withContext(Dispatchers.IO) {
                AppDatabaseHolder.getDatabase().fontDao().getAll()
            }
            val font = fonts.find {
                it.key == fontKey
            }
            fontListView.forEach { child ->
                if (child.tag != child.context.getString(R.string.font_add) && child.tag != null) {
                    val tag = child.tag
                    val isDefaultItem = tag == "SystemDefault"
                    val isSvgItem = child is ImageView && tag is String
                    val isFontItem = child is TextView && tag is Font
                    // SVG items use their tag string as their key, Font items use font.key, and
                    // anything else, such as the default text item, counts as "SystemDefault".
                    val itemKey: Any? = if (isSvgItem) tag else (tag as? Font)?.key ?: "SystemDefault"

                    // For "SystemDefault", only the default item is selected and every SVG item is
                    // reset to its plain or dark image.
                    if (isSystemDefault) {
                        if (isDefaultItem) {
                            child.isSelected = true
                        } else {
                            child.isSelected = false
                            if (isSvgItem) {
                                if (ThemeModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES) {
                                    (child as ImageView).loadSvg("svg/${tag}_dark.svg")
                                } else {
                                    (child as ImageView).loadSvg("svg/${tag}.svg")
                                }
                            }
                        }
                    } else {
                        // An item is selected only when its key equals the key of the database
                        // font found for fontKey. If no database font has that key, font is null
                        // and no item is selected.
                        child.isSelected = font?.key == itemKey
                        if (isSvgItem) {
                            val imageView = child as ImageView
                            imageView.loadSvg(
                                if (imageView.isSelected) {
                                    "svg/${tag}_selected.svg"
                                } else if (ThemeModeUtil.getSystemThemeMode(context) == AppCompatDelegate.MODE_NIGHT_YES) {
                                    "svg/${tag}_dark.svg"
                                } else {
                                    "svg/${tag}.svg"
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 滚动到选中的字体项
     */
    fun scrollToSelectedFont(fontKey: String) {
        scrollView.post {
            fontListView.height
            val halfScrollHeight = scrollView.height / 2
            val scrollRect = Rect()
            scrollView.getGlobalVisibleRect(scrollRect)

            fun scrollToItem(item: View) {
                val globalRect = Rect()
                val localRect = Rect()
                item.getLocalVisibleRect(localRect)
                item.getGlobalVisibleRect(globalRect)
                val centerY = scrollRect.top + halfScrollHeight
                // A local top of 0 means the item's top edge is visible, so screen coordinates are
                // used. Otherwise the clipped local rect is measured against half the scroll
                // height.
                val offset = if (localRect.top == 0) {
                    globalRect.bottom - item.height / 2 - centerY
                } else {
                    localRect.bottom - item.height / 2 - halfScrollHeight
                }
                if (offset > 0) {
                    scrollView.smoothScrollBy(0, offset)
                }
            }

            // String tags, meaning the SVG and default items, match the key directly, while Font
            // tags match through their key.
            fontListView.forEach { child ->
                if (child.tag == fontKey) {
                    scrollToItem(child)
                } else if ((child.tag as? Font)?.key == fontKey) {
                    scrollToItem(child)
                }
            }
        }
    }

    /**
     * Clicks on the card itself are forwarded unchanged to the external listener.
     */
    override fun onClick(v: View?) {
        listener?.onClick(v)
    }

    /**
     * flag picks navigationBarColor -1 or 0. The popup closes on back press or an outside touch
     * and cannot be dragged.
     */
    fun showThemeDialog(flag: Boolean = true) {
        val builder = XPopup.Builder(context)
            .navigationBarColor(if (flag) -1 else 0)
            .hasShadowBg(false)
        builder.dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(themePopup())
            .show()
    }

    // The reader's theme popup with this card's size, margin and line height.
    fun themePopup(): ReaderThemePopup =
        ReaderThemePopup(
            context,
            fontSize,
            margin.toFloatOrNull()?.toInt() ?: 0,
            lineHeight.toFloatOrNull() ?: 1f,
            sizeSelectListener,
            // The direction buttons act like the card's own margin and line-height buttons.
            { wider -> listener?.onClick(if (wider) ivMaxWidth else ivMinWidth) },
            { higher -> listener?.onClick(if (higher) ivMaxHeight else ivMinHeight) },
        )

    /**
     * Re-enables dismissal and dragging, then shows the settings panel in place of the font list.
     */
    fun showFontSettings() {
        popupInfo.isDismissOnBackPressed = true
        popupInfo.isDismissOnTouchOutside = true
        popupInfo.enableDrag = true
        settingsView.visibility = View.VISIBLE
        fontPanelView.visibility = View.GONE
    }

    /**
     * Only the reset button and the four spacing buttons are bound here. The size steppers are
     * bound by bindFontSizeClicks in initContent.
     */
    override fun bindClickListeners() {
        negativeButton.setOnClickListener(::onResetClick)
        ivMinHeight.setOnClickListener(listener)
        ivMaxHeight.setOnClickListener(listener)
        ivMinWidth.setOnClickListener(listener)
        ivMaxWidth.setOnClickListener(listener)

        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED. It is cancelled when the
            // lifecycle drops below that state and restarted when it returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect {
                    selectFont(fontKeyDelegate)
                }
            }
        }
        // An imported font joins the list, becomes the chosen one and is scrolled to.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect(ReaderFontModalCardEvents(false, this@ReaderFontModalCard, Lifecycle.State.CREATED, this@ReaderFontModalCard))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.custom_font_modal_card


    // A rounded border in the given colour around the view.
    private fun View.setBorder(color: Int, radius: Int) {
        // The new background replaces any existing one and draws a 1 dp stroke in the given colour
        // with the given corner radius.
        background = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setStroke(1.dp, color)
        }
    }
}
