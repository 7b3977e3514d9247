/*
 * Lets the user choose a light, dark or system night mode and a reader theme, and previews each
 * choice in this screen. Clicks on mode labels go to the view model, while clicks on theme rows go
 * straight to ReaderThemes and recreate the activity. Events from EventBus refresh the labels, the
 * checks and the local night mode. The chosen night mode is made app-wide only when the screen
 * finishes, which also posts a ThemeModeSwitchEvent.
 */
package pro.caldedex.androidapp.ui.theme

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.framework.R
import com.caldedex.framework.utils.ThemeModeUtil
import pro.caldedex.androidapp.data.ThemeModeSwitchEvent
import pro.caldedex.androidapp.databinding.ActivityThemeBinding
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.EventBus
import unnamed.ReaderSettings
import unnamed.ReaderThemes
import unnamed.ThemeHelper
import unnamed.booleanToGoneVisibility
import unnamed.getColor
import pro.caldedex.androidapp.utils.getResString
import unnamed.setPressAlphaOnTouch
import unnamed.setTouchDimmed
import kotlinx.coroutines.launch

class ThemeActivity : CaldedexLegacyActivity<ActivityThemeBinding, ThemeViewModel>(),
        ThemeNavigator, View.OnClickListener {
    val themeViewModel: ThemeViewModel by viewModels()

    lateinit var binding: ActivityThemeBinding

    // The custom-font list below the themes (add row, the stored fonts, their previews).
    private val fontListDelegate = ThemeActivityDelegate(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_theme
    }

    override fun getBindingVariable(): Int = 1

    override fun getContext(): Context = this

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initPageBinding() {
        themeViewModel.setNavigator(this)
        // binding is lateinit, so initListener, updateView or updateThemeMode would throw
        // UninitializedPropertyAccessException if they ran before this assignment.
        binding = getViewDataBinding() as ActivityThemeBinding
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener(::onBackClick)

        arrayOf(binding.versionText, binding.descText, binding.hintText).forEach {
            it.setPressAlphaOnTouch()
        }

        // The three mode labels map in order to light mode, dark mode and follow-system mode.
        binding.versionText.setOnClickListener(::onLightModeClick)
        binding.descText.setOnClickListener(::onDarkModeClick)
        binding.hintText.setOnClickListener(::onSystemModeClick)

        // The array position is passed on as the theme index, so this layout order must match the
        // order of the theme lists and of the rows filled in updateView.
        arrayOf(
                binding.lightThemeLayout,
                binding.darkThemeLayout,
                binding.autoThemeLayout,
                binding.customThemeLayout).forEachIndexed { index, view ->
            view.setOnClickListener {
                onThemeClick(index, it)
            }
            view.setTouchDimmed()
        }

        // Both collectors listen to the same event stream, so every event triggers both
        // updateView and updateThemeMode.
        val eventBus = EventBus
        // With CREATED, collection restarts each time the lifecycle reaches CREATED and stops when
        // it falls below it, which is on destroy.
        val state = Lifecycle.State.CREATED
        val themeEvents = eventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                themeEvents.collect {
                    updateView()
                }
            }
        }
        val modeEvents = eventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                modeEvents.collect {
                    updateThemeMode()
                }
            }
        }
    }

    /**
     * The theme list is picked from the night mode in effect, so one index names a different theme
     * in light and dark mode. For example, in dark mode index 2 applies darkThemes()[2] through
     * applyTheme(false, 2).
     */
    fun selectTheme(index: Int) {
        val darkMode = ThemeModeUtil.isDarkMode(getContext())
        val isLight = !darkMode
        val themes =
                if (!darkMode) ReaderThemes.lightThemes() else ReaderThemes.darkThemes()
        // If that theme is already current, nothing is applied and the activity is not recreated.
        if (ReaderThemes.INSTANCE.getTheme(isLight) == themes[index]) {
            return
        }
        ReaderThemes.INSTANCE.applyTheme(isLight, index)

        // Recreate so the new theme is applied; the flag switches the animation to a fade
        intent.putExtra("recreateByConfigChanged", true)
        recreate()
    }

    /**
     * Rebuilds every selection marker from stored settings and the current theme, so it can run
     * again at any time. It is called from initView and on each EventBus event.
     */
    override fun updateView() {
        binding.run {
            val themeMode = ReaderSettings.themeMode
            // Exactly one label is selected when themeMode is one of these three constants, and
            // none when it holds any other value.
            versionText.isSelected = themeMode == AppCompatDelegate.MODE_NIGHT_NO
            descText.isSelected = themeMode == AppCompatDelegate.MODE_NIGHT_YES
            hintText.isSelected = themeMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            // The two preview images follow the follow-system and light selections.
            previewBackImage.visibility = booleanToGoneVisibility(hintText.isSelected)
            previewImage.visibility = booleanToGoneVisibility(versionText.isSelected)

            arrayOf(versionText, descText, hintText).forEach { textView ->
                textView.setTextColor(getColor(
                        if (textView.isSelected) R.color.content_heavy else R.color.base_6A6A6B, getContext()))
                textView.typeface =
                        if (textView.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            // Rows and the caption use the mode in effect now, which can differ from the stored
            // themeMode once the system decides.
            val darkMode = ThemeModeUtil.isDarkMode(getContext())
            val isLight = !darkMode
            val themes =
                    if (!darkMode) ReaderThemes.lightThemes() else ReaderThemes.darkThemes()
            val theme = ReaderThemes.INSTANCE.getTheme(isLight)
            // Each row's image and label in the same order as its layout and check image.
            val iconImages = arrayOf(logoImage, headerImage, backImage, coverImage)
            val labels = arrayOf(lightText, darkText, autoText, customText)
            val checkImages = arrayOf(
                    lightCheckImage,
                    darkCheckImage,
                    autoCheckImage,
                    customCheckImage)
            // Only the row whose item equals the current theme gets a selected check image.
            themes.forEachIndexed { index, item ->
                iconImages[index].setImageResource(item.previewRes)
                labels[index].text = item.code
                checkImages[index].isSelected = theme == item
            }

            // The caption inserts the light or dark label into a format string, based on the mode
            // currently in effect.
            appNameText.text = String.format(getResString(R.string.theme_activity_text),
                    getResString(if (!darkMode) R.string.theme_activity_text_3 else R.string.theme_activity_text_2))
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onLightModeClick(view: View) {
        themeViewModel.selectThemeMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun onDarkModeClick(view: View) {
        themeViewModel.selectThemeMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    private fun onSystemModeClick(view: View) {
        // Follow-system goes through setAutoTheme instead of selectThemeMode, unlike the other two
        // labels.
        themeViewModel.setAutoTheme(true)
    }

    private fun onThemeClick(index: Int, view: View) {
        selectTheme(index)
    }

    override fun initView() {
        updateView()
    }

    override fun loadData() {

    }

    override fun getViewModel(): ThemeViewModel = themeViewModel

    override fun activityAnimationClose() {
        // The flag is cleared once used, so later closes fall back to the default animation.
        if (!recreateByConfigChanged) {
            super.activityAnimationClose()
        } else {
            recreateByConfigChanged = false
            // No enter animation is used, and the outgoing screen fades out.
            overridePendingTransition(0, R.anim.anim_alpha_out)
        }
    }

    override fun activityAnimationOpen() {
        if (!recreateByConfigChanged) {
            super.activityAnimationOpen()
        } else {
            recreateByConfigChanged = false
            // Both transitions are disabled, so the recreated screen appears without any
            // animation.
            overridePendingTransition(0, 0)
        }
    }

    override fun finish() {
        // The mode is made app-wide only when it changed. It must happen before super.finish so
        // the event goes out while this activity still exists.
        if (themeViewModel.isThemeModeChanged()) {
            AppCompatDelegate.setDefaultNightMode(themeViewModel.getThemeMode())
            ThemeHelper.INSTANCE.applyBaseTheme(application)
            EventBus.post(ThemeModeSwitchEvent())
        }
        super.finish()
    }

    override fun updateThemeMode() {
        // Only this activity's AppCompat delegate gets the mode, so the preview changes without
        // touching the default night mode until finish.
        delegate.localNightMode = themeViewModel.getThemeMode()
    }

    override fun onClick(v: View?) {

    }
}
