/*
 * Shows a popup that lists fonts and saves the one the reader picks into one of three settings,
 * chosen by the two mode flags. initView wires the built-in rows from the layout, adds one text
 * row for each stored extra font read on the IO dispatcher, and listens on the event bus for fonts
 * added later. A click writes the key through setFontKeyDelegate, restyles every row through
 * updateSelection and posts a click event on the bus. Rows are matched to the saved key by tag:
 * built-in rows carry a String key, and extra rows carry their Font. After layout and a short
 * delay, the list scrolls the chosen row towards the middle.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ImportFontActionEvent
import pro.caldedex.androidapp.data.OnClickExtraFontEvent
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import pro.caldedex.androidapp.databinding.PopupReaderFontBinding
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.ui.reader.AddFontEvent
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import android.graphics.drawable.GradientDrawable
import com.quaravex.ktx.click
import com.quaravex.ktx.dp

/**
 * If both flags are true, the popup acts in extra font mode, because every branch on the flags
 * checks isExtraFontMode first.
 */
class FontPickerPopup(
    context: Context,
    val isExtraFontMode: Boolean,
    val isInternalFontMode: Boolean
) : BasePopup(context), View.OnClickListener, LifecycleOwner {

    /**
     * The binding is inflated on first access, so getLayoutView, initView and the row helpers all
     * work on the same view tree.
     */
    private val bindingLazy = lazy { inflateBinding(context) }
    val binding: PopupReaderFontBinding get() = bindingLazy.value

    init {
        showContainer = false
    }

    private fun inflateBinding(context: Context): PopupReaderFontBinding {
        return PopupReaderFontBinding.inflate(LayoutInflater.from(context))
    }

    private fun onImportFontClicked() {
        // The popup does not import anything itself; it only posts the request along with its mode
        // flags.
        EventBus.post(ImportFontActionEvent(isExtraFontMode, isInternalFontMode))
    }

    private fun onSystemFontClicked(view: View) {
        // The system row stores the literal key "SystemDefault", which is the same string
        // updateSelection and scrollToSelectedItem compare against.
        setFontKeyDelegate("SystemDefault")
        updateSelection("SystemDefault")
        EventBus.post(OnClickInternalFontEvent(view, isExtraFontMode, isInternalFontMode))
    }

    private fun onInternalFontClicked(tag: Any?, view: View) {
        // Only ImageView rows whose tag is a String are wired to this handler in updateFontItems,
        // so the cast holds for those clicks.
        val tagStr = tag as String
        setFontKeyDelegate(tagStr)
        updateSelection(tagStr)
        EventBus.post(OnClickInternalFontEvent(view, isExtraFontMode, isInternalFontMode))
    }

    private fun onFontClicked(font: Font) {
        // Extra fonts are identified by Font.key, which is the value the scroll and selection code
        // compare against.
        updateSelection(font.key)
        setFontKeyDelegate(font.key)
        EventBus.post(OnClickExtraFontEvent(font, isExtraFontMode, isInternalFontMode))
    }

    /**
     * Each row sets its own click handler, so this interface method does nothing.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Extra mode takes priority over internal mode; with neither flag set, the main reader font
     * family is read.
     */
    private fun getFontKeyDelegate(): String = when {
        isExtraFontMode -> GlobalConfigRegistry.shareFontKey
        isInternalFontMode -> ReaderSettings.markFontFamily
        else -> ReaderSettings.fontFamily
    }

    private fun setFontKeyDelegate(value: String) {
        when {
            isExtraFontMode -> GlobalConfigRegistry.shareFontKey = value
            isInternalFontMode -> ReaderSettings.markFontFamily = value
            else -> ReaderSettings.fontFamily = value
        }
    }

    private fun refreshSelection() {
        updateSelection(getFontKeyDelegate())
    }

    fun scrollToSelectedFont(selectedKey: String) {
        // The work is posted to the scroll view's queue so that heights and visible rects are
        // measured before the offset is computed.
        binding.scrollView.post {
            scrollToSelectedItem("scrollToSelectedFont", selectedKey)
        }
    }

    private fun scrollToSelectedItem(tag: String, targetKey: String) {
        val containerHeight = binding.optionsLayout.height
        val centerPosition = binding.scrollView.height / 2
        val scrollViewVisibleRect = Rect().apply { binding.scrollView.getGlobalVisibleRect(this) }
        val containerLayout = binding.optionsLayout

        // A child matches when its tag is the key itself (built-in rows) or a Font with that key
        // (extra rows), and every matching child triggers its own scroll.
        for (i in 0 until containerLayout.childCount) {
            val child = containerLayout.getChildAt(i)
            if (child.tag == targetKey) {
                scrollChildIntoView(scrollViewVisibleRect, centerPosition, tag, targetKey, child)
            } else if ((child.tag as? Font)?.key == targetKey) {
                scrollChildIntoView(scrollViewVisibleRect, centerPosition, tag, targetKey, child)
            }
        }
    }

    // Scrolls so that the child's vertical centre moves towards the middle of the scroll view
    private fun scrollChildIntoView(scrollViewVisibleRect: Rect, centerPosition: Int, tag: String, targetKey: String, child: View) {
        val childVisibleRect = Rect()
        val childGlobalRect = Rect()
        child.getLocalVisibleRect(childVisibleRect)
        child.getGlobalVisibleRect(childGlobalRect)

        val localFocusY = scrollViewVisibleRect.top + centerPosition
        // When the child's local visible top is 0, the distance is measured in screen coordinates.
        // Example: visible scroll top 100 and scroll height 400 give a focus at 300; a child with
        // global bottom 700 and height 44 gives 700 - 22 - 300 = 378.
        val scrollY = if (childVisibleRect.top == 0) {
            childGlobalRect.bottom - child.height / 2 - localFocusY
        } else {
            childVisibleRect.bottom - child.height / 2 - centerPosition
        }

        // Only positive offsets scroll, so the list moves down towards a row below the middle and
        // never scrolls back up.
        if (scrollY > 0) {
            binding.scrollView.smoothScrollBy(0, scrollY)
        }
    }

    fun addFontItem(font: Font) {
        // A font with an empty display name gets no row at all.
        if (font.displayName.isEmpty()) return

        val containerLayout = binding.optionsLayout
        val context = containerLayout.context

        val textView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 44.dp)
            isSelected = false
            gravity = Gravity.CENTER
            // In the selected state the text uses the accent colour; otherwise it uses the normal
            // text colour.
            val colorList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(context.getColor(R.color.ui_accent), context.getColor(R.color.ui_text))
            )
            setTextColor(colorList)
            textSize = 16f
            tag = font
            this.click { onFontClicked(font) }
            text = font.displayName
            // If the font file cannot be loaded, the row falls back to the default typeface
            // instead of being skipped.
            typeface = runCatching { Typeface.createFromFile(font.filePath) }.getOrNull() ?: Typeface.DEFAULT
        }
        // Each row is inserted before the current last child, so the layout's final child stays at
        // the end. Every font adds two children: its row and then a divider.
        containerLayout.addView(textView, containerLayout.childCount - 1)

        val divider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2)
            setBackgroundColor(context.getColor(R.color.divinder_bg))
        }
        containerLayout.addView(divider, containerLayout.childCount - 1)
    }

    fun loadFonts() {
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, and the rows are added back on the lifecycle
            // scope's main thread.
            withContext(Dispatchers.IO) { dbCaldedex.fontDao().getExtras() }.forEach { addFontItem(it) }
            // The refresh runs after the extra rows exist, so a saved extra font key can be
            // matched to its row.
            refreshSelection()
        }
    }

    fun updateFontItems() {
        with(binding.optionsLayout) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val tag = child.tag

                when (tag) {
                    // The import row is recognised by a tag equal to the localised import label.
                    child.context.getString(R.string.label_import_font) -> {
                        child.click { onImportFontClicked() }
                    }
                    "SystemDefault" -> {
                        val textView = child as TextView
                        textView.setTextColor(
                            ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                                intArrayOf(textView.context.getColor(R.color.ui_accent), textView.context.getColor(R.color.ui_text))
                            )
                        )
                        child.click { onSystemFontClicked(child) }
                    }
                }

                // An image row with tag "x" loads "svg/x_selected.svg" when selected,
                // "svg/x_dark.svg" in night mode, and "svg/x.svg" otherwise.
                if (child is ImageView && tag is String) {
                    child.scaleType = ImageView.ScaleType.FIT_CENTER
                    val padding = 10.dp
                    child.setPadding(padding, padding, padding, padding)
                    loadAssetImage(child, when {
                        child.isSelected -> "svg/${tag}_selected.svg"
                        ThemeModeUtil.getSystemThemeMode(this@FontPickerPopup.context) == AppCompatDelegate.MODE_NIGHT_YES -> "svg/${tag}_dark.svg"
                        else -> "svg/${tag}.svg"
                    })
                    child.click { onInternalFontClicked(tag, child) }
                }
            }
        }
    }

    override fun getLayoutView(): View = binding.root

    fun updateSelection(selectedKey: String) {
        val isSystemFont = selectedKey == "SystemDefault"
        lifecycleScope.launch {
            // The whole font list is read on every call. In the non-system branch, a row is
            // selected only when a stored font has the requested key.
            val selectedFont = withContext(Dispatchers.IO) { dbCaldedex.fontDao().getAll() }.find { it.key == selectedKey }

            with(binding.optionsLayout) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)

                    // Untagged children, such as the dividers, and the import row are left
                    // unchanged.
                    if (child.tag == child.context.getString(R.string.label_import_font) || child.tag == null) continue

                    val tag = child.tag
                    val isSystemTag = tag == "SystemDefault"
                    val isImageView = child is ImageView && tag is String
                    val isTextView = child is TextView && tag is Font

                    // tagStr is the String tag for image rows, the Font key for extra rows, and
                    // "SystemDefault" for anything else.
                    val tagStr = if (isImageView) tag as String else (tag as? Font)?.key ?: "SystemDefault"

                    // When the system font is chosen, only the system row is selected, and image
                    // rows go back to their normal or dark icon.
                    if (isSystemFont) {
                        if (isSystemTag) {
                            child.isSelected = true
                        } else {
                            child.isSelected = false
                            if (isImageView) {
                                when (ThemeModeUtil.getSystemThemeMode(this@FontPickerPopup.context)) {
                                    AppCompatDelegate.MODE_NIGHT_YES -> loadAssetImage(child as ImageView, "svg/${tag}_dark.svg")
                                    else -> loadAssetImage(child as ImageView, "svg/${tag}.svg")
                                }
                            }
                        }
                    } else {
                        child.isSelected = selectedFont?.key == tagStr

                        if (isImageView) {
                            val img = child as ImageView
                            loadAssetImage(img, when {
                                img.isSelected -> "svg/${tag}_selected.svg"
                                ThemeModeUtil.getSystemThemeMode(this@FontPickerPopup.context) == AppCompatDelegate.MODE_NIGHT_YES -> "svg/${tag}_dark.svg"
                                else -> "svg/${tag}.svg"
                            })
                        }
                    }
                }
            }
        }
    }

    private fun initObservers() {
        val eventFlow = EventBus.events
        lifecycleScope.launch {
            // Collection runs while the state is at least CREATED and restarts when it returns
            // there. Each imported font appends one row.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { event ->
                    // An imported font arrives as an AddFontEvent in the bus's wrapper.
                    (event?.event as? AddFontEvent)?.let { addFontItem(it.font) }
                }
            }
        }
    }

    override fun initView() {
        // In extra or internal mode, the divider and the font family row are hidden.
        if (isExtraFontMode || isInternalFontMode) {
            gone(binding.divider)
            gone(binding.fontFamilyRow)
        }
        // The scroll area gets a filled background with 6 dp rounded corners.
        binding.scrollView.background = GradientDrawable().apply {
            setColor(context.getColor(R.color.ui_text_weak3))
            cornerRadius = 6.dp.toFloat()
        }
        initObservers()
        // Built-in rows are wired first; extra rows arrive later from the asynchronous load. The
        // posted refresh runs after the next layout pass, so the built-in rows show the saved
        // choice even before the database read finishes.
        updateFontItems()
        loadFonts()
        binding.optionsLayout.post { refreshSelection() }
        lifecycleScope.launch {
            // After 400 ms, an idle handler scrolls to the saved key once; returning false removes
            // the handler after its first run.
            delay(400)
            Looper.myQueue().addIdleHandler {
                scrollToSelectedFont(getFontKeyDelegate())
                false
            }
        }
    }

}
