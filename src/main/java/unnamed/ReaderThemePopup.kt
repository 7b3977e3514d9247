/*
 * Shows reader settings: stepping font size, margin and line height, four reader colour themes,
 * light/dark/follow-system mode and a font picker. Size, margin and line-height changes are not
 * applied here; they go out through the constructor callbacks, and the popup only keeps the +/-
 * buttons enabled within fixed ranges. Theme and mode choices are written to ReaderThemes and
 * GlobalConfigRegistry, and refreshTheme then redraws the selection states from those stores.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.utils.ThemeModeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.OnReaderBackgroundChangedEvent
import pro.caldedex.androidapp.databinding.PopupReaderThemeBinding
import pro.caldedex.androidapp.ui.reader.ReaderActivity

/**
 * fontSize is mutable because the font buttons change it in place; margin and lineHeight are read
 * only once, in initView.
 */
class ReaderThemePopup(
    context: Context,
    var fontSize: Int,
    val margin: Int,
    val lineHeight: Float,
    val onChangeFontSize: (Int) -> Unit,
    val onChangePadding: (Boolean) -> Unit,
    val onChangeLineHeight: (Boolean) -> Unit
) : BasePopup(context), View.OnClickListener, LifecycleOwner {

    /**
     * Inflated on first access with the constructor's context and no parent view.
     */
    val binding: PopupReaderThemeBinding by lazy { inflateBinding(context) }
    var preSystemMode: Int

    init {
        // Snapshot of the stored mode; applySystemMode compares against it so it acts only on a
        // real change.
        preSystemMode = GlobalConfigRegistry.themMode
        showOptionalView = true
        showContainer = false
    }

    /**
     * Button states come from the constructor values, the font name loads asynchronously, and
     * refreshTheme then paints the theme and mode panels from the stores.
     */
    override fun initView() {
        updateMarginButtons(margin)
        updateLineHeightButtons(lineHeight)
        updateFontSizeButtons(fontSize)
        loadFont()
        refreshTheme()
    }

    // The whole popup (font controls and theme panel); layoutContent alone has a parent already.
    override fun getLayoutView(): View = binding.root

    private fun inflateBinding(context: Context): PopupReaderThemeBinding =
        PopupReaderThemeBinding.inflate(LayoutInflater.from(context))

    /**
     * The font row is read on the IO dispatcher, with defaultFont used when no row matches the
     * key; the label is set after withContext returns to the launching dispatcher.
     */
    fun loadFont() {
        lifecycleScope.launch {
            val font = withContext(Dispatchers.IO) {
                AppDatabaseHolder.getDatabase().fontDao()
                    .getByKey(GlobalConfigRegistry.fontKey) ?: defaultFont
            }
            binding.tvFontName.text = SearchEngineHelper.getFontLabel(font)
        }
    }

    /**
     * Font size moves in steps of 2. From 13, one tap gives 11 and disables decrease; from 39, one
     * tap gives 41 and disables increase.
     */
    fun updateFontSizeButtons(size: Int) {
        binding.btnFontDecrease.apply {
            isEnabled = size > 11
            alpha = if (isEnabled) 1.0f else 0.6f
        }
        binding.btnFontIncrease.apply {
            isEnabled = size < 41
            alpha = if (isEnabled) 1.0f else 0.6f
        }
    }

    /**
     * At exactly 1.0 only increase is enabled, and at 2.5 only decrease.
     */
    fun updateLineHeightButtons(height: Float) {
        binding.btnLineHeightDecrease.apply {
            isEnabled = height > 1.0f
            alpha = if (isEnabled) 1.0f else 0.6f
        }
        binding.btnLineHeightIncrease.apply {
            isEnabled = height < 2.5f
            alpha = if (isEnabled) 1.0f else 0.6f
        }
    }

    /**
     * At exactly 10 or 66 px the matching margin button is disabled.
     */
    fun updateMarginButtons(px: Int) {
        binding.btnPaddingDecrease.apply {
            isEnabled = px > 10
            alpha = if (isEnabled) 1.0f else 0.6f
        }
        binding.btnPaddingIncrease.apply {
            isEnabled = px < 66
            alpha = if (isEnabled) 1.0f else 0.6f
        }
    }

    /**
     * Rebuilds every theme-dependent part of the popup from the stores, so it can be called after
     * any mode or theme change.
     */
    fun refreshTheme() {
        (context as? Activity)?.let { WindowCompat.getInsetsController(it.window, it.window.decorView).isAppearanceLightStatusBars = !ThemeModeUtil.isDarkMode(context) }
        
        applyBackgrounds()

        val currentMode = GlobalConfigRegistry.themMode
        binding.tvModeLight.isSelected = currentMode == AppCompatDelegate.MODE_NIGHT_NO
        binding.tvModeDark.isSelected = currentMode == AppCompatDelegate.MODE_NIGHT_YES
        binding.tvModeSystem.isSelected = currentMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

        binding.systemModeTip.visibility = booleanToGoneVisibility(binding.tvModeSystem.isSelected)
        binding.lightModeTip.visibility = booleanToGoneVisibility(binding.tvModeLight.isSelected)

        listOf(binding.tvModeLight, binding.tvModeDark, binding.tvModeSystem).forEach { view ->
            val colorRes =
                if (view.isSelected) R.color.content_heavy else R.color.base_6A6A6B
            view.setTextColor(ViewUtils.getColor(colorRes, context))
            view.typeface = if (view.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        // The theme family follows the effective dark state, not the stored mode, so under
        // follow-system it tracks the device setting.
        val isLightMode = !ThemeModeUtil.isDarkMode( context)
        val safeThemes = if (isLightMode) ReaderThemes.lightThemes() else ReaderThemes.darkThemes()
        val currentTheme = ReaderThemes.INSTANCE.getTheme(isLightMode)

        val thumbnails =
            listOf(binding.ivThemeOne, binding.ivThemeTwo, binding.ivThemeThree, binding.ivThemeFour)

        // The four slots read indexes 0 to 3, so each theme list needs at least four entries.
        thumbnails.forEachIndexed { index, view ->
            view.setImageResource(
                if (currentTheme == safeThemes[index]) safeThemes[index].previewResSelected
                else safeThemes[index].previewRes
            )
        }

        val textViews = listOf(binding.tvThemeOne, binding.tvThemeTwo, binding.tvThemeThree, binding.tvThemeFour)
        textViews.forEachIndexed { index, view ->
            view.text = safeThemes[index].code
            // The selected name uses its own previewNameColor string, parsed by Color.parseColor;
            // the others use a neutral colour.
            view.setTextColor(
                if (currentTheme == safeThemes[index]) Color.parseColor(safeThemes[index].previewNameColor)
                else ViewUtils.getColor(R.color.base_A9AAAB, context)
            )
        }

        binding.tvThemeHint.text = String.format(
            getAppString(R.string.theme_activity_text),
            getAppString(if (isLightMode) R.string.theme_activity_text_3 else R.string.theme_activity_text_2)
        )
    }

    /**
     * Drawables are fetched on every call, so each refresh resolves them against the context's
     * current resources; a missing font_controls view is skipped.
     */
    fun applyBackgrounds() {
        binding.layoutContent.background = AppCompatResources.getDrawable(context, R.drawable.shape_bg_10_white)
        binding.layoutPanel.background = AppCompatResources.getDrawable(context, R.drawable.theme_ui_segment_background)
        listOf(binding.tvModeLight, binding.tvModeDark, binding.tvModeSystem).forEach {
            it.background = AppCompatResources.getDrawable(context, R.drawable.theme_ui_segment_item)
        }
        listOf(
            binding.btnPaddingIncrease, binding.btnPaddingDecrease,
            binding.btnLineHeightIncrease, binding.btnLineHeightDecrease,
            binding.btnFontDecrease, binding.btnFontIncrease
        ).forEach {
            it.background = AppCompatResources.getDrawable(context, R.drawable.selector_10_font_click)
        }
        binding.btnFontPicker.background = AppCompatResources.getDrawable(context, R.drawable.shape_8_f2f3f5)
        binding.layoutContent.findViewById<View>(R.id.font_controls)?.background = AppCompatResources.getDrawable(context, R.drawable.shape_modal_title_bar)
    }

    /**
     * themeIndex indexes the current family's list. Choosing the theme already in use returns
     * early, so nothing is stored or redrawn and no event is posted.
     */
    fun applyTheme(themeIndex: Int) {
        val isLightMode = !ThemeModeUtil.isDarkMode(context)
        val safeThemes = if (isLightMode) ReaderThemes.lightThemes() else ReaderThemes.darkThemes()
        if (ReaderThemes.INSTANCE.getTheme(isLightMode) == safeThemes[themeIndex]) return

        ReaderThemes.INSTANCE.applyTheme(isLightMode, themeIndex)
        refreshTheme()
        // Posted after the store update, so subscribers reading ReaderThemes see the new theme.
        EventBus.post(OnReaderBackgroundChangedEvent())

    }

    private fun onFontDecreaseClick(view: View) {
        // Changed before the callback, so the caller receives the new value; for example, 16
        // becomes 14.
        fontSize -= 2
        onChangeFontSize(fontSize)
        updateFontSizeButtons(fontSize)
    }

    private fun onFontIncreaseClick( view: View) {
        fontSize += 2
        onChangeFontSize(fontSize)
        updateFontSizeButtons(fontSize)
    }

    /**
     * Only the direction is reported; the step size and the resulting height are left to the
     * callback.
     */
    private fun onLineHeightDecreaseClick( view: View) {
        onChangeLineHeight(false)

    }

    private fun onLineHeightIncreaseClick( view: View) {
        onChangeLineHeight(true)
    }

    private fun onPaddingDecreaseClick(view: View) {
        onChangePadding(false)
    }

    private fun onPaddingIncreaseClick(view: View) {
        onChangePadding(true)
    }

    private fun onThemeClick(index: Int,  view: View) {
        applyTheme(index)
    }

    private fun onModeClick(index: Int,  view: View) {
        applySystemMode(index)
    }

    private fun onMoreClick(view: View) {
        FontPickerPopup(context, false, false).show()
    }

    /**
     * Forwards to clickListener when one is set and does nothing otherwise.
     */
    override fun onClick(v: View) {
        clickListener?.onClick(v)
    }

    fun applySystemMode(index: Int) {
        // Index 0, 1 or 2 selects light, dark or follow-system, in the same order as the mode
        // views in bindClickListeners; any other index throws.
        val mode = arrayOf(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)[index]

        // The follow-system choice is stored as -1, the other modes as 1 and 2.
        GlobalConfigRegistry.themMode = mode

        // Only a real change inside ReaderActivity marks the change as manual and sets the
        // activity's local night mode; in other contexts the mode is only stored.
        if (preSystemMode != GlobalConfigRegistry.themMode) {
            (context as? ReaderActivity)?.apply {
                readerViewModel.setChangeThemeManual(true)
                // Áp dụng chế độ mới cho delegate của activity
                delegate.localNightMode = GlobalConfigRegistry.themMode
            }
        }

        // Updated on every call, so the next click compares against the latest stored mode.
        preSystemMode = GlobalConfigRegistry.themMode
        refreshTheme()
    }

    override fun bindClickListeners() {
        listOf(binding.tvModeLight, binding.tvModeDark, binding.tvModeSystem).forEachIndexed { index, view ->
            view.setOnClickListener { onModeClick(index, it) }
            view.setPressAlphaOnTouch()
        }

        // Container position is the theme index, matching the thumbnail and name order in
        // refreshTheme.
        listOf(binding.containerOne, binding.containerTwo, binding.containerThree, binding.containerFour).forEachIndexed { index, layout ->
            layout.setOnClickListener { onThemeClick(index, it) }
            layout.setPressAlphaOnTouch()
        }

        binding.btnLineHeightIncrease.setOnClickListener { onLineHeightIncreaseClick(it) }
        binding.btnLineHeightDecrease.setOnClickListener { onLineHeightDecreaseClick(it) }
        binding.btnPaddingIncrease.setOnClickListener { onPaddingIncreaseClick(it) }
        binding.btnPaddingDecrease.setOnClickListener { onPaddingDecreaseClick(it) }
        binding.btnFontDecrease.setOnClickListener { onFontDecreaseClick(it) }
        binding.btnFontIncrease.setOnClickListener { onFontIncreaseClick(it) }
        binding.btnFontPicker.setOnClickListener { onMoreClick(it) }
        binding.btnFontPicker.setPressAlphaOnTouch()
    }

}
