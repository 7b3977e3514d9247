/*
 * Lets the user choose whether a quick-note home-screen widget shows its paste button. The widget
 * id comes from the launching intent, and that widget's cached settings are loaded lazily from it.
 * The switch starts at the cached value. Each toggle saves the cache and redraws only that widget
 * through QuickNoteWidgetProvider. Every way of closing goes through finish, which reports
 * RESULT_OK with the widget id.
 */
package pro.caldedex.androidapp.widget.note

import pro.caldedex.androidapp.utils.dimWindow
import android.animation.LayoutTransition
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.QuickNoteWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.databinding.ActivityQuickNoteWidgetConfigBinding
import pro.caldedex.androidapp.common.CaldedexActivity

class QuickNoteWidgetConfigActivity : CaldedexActivity() {

    override fun getLayoutId(): Int = 0

    val binding: ActivityQuickNoteWidgetConfigBinding by lazy { inflateBinding() }
    /**
     * Loaded on first use, which may happen indirectly when cache is first read.
     */
    val widgetId by lazy { loadWidgetId() }
    /**
     * Depends on widgetId, so a missing id makes this look up the cache under
     * INVALID_APPWIDGET_ID.
     */
    val cache by lazy { loadCache() }

    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.contentLayout.setOnClickListener { onPasteClick() }
        binding.dividerView.setOnClickListener { onCloseClick() }
        // The listener is attached after the initial value is set, so restoring the cached state
        // does not trigger a save and widget redraw.
        binding.enableSwitch.isChecked = cache.showPasteButton
        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked -> onPasteCheckedChanged(isChecked) }
    }

    override fun loadData() {
    }

    fun invalidate() {
    }

    /**
     * Overriding finish means the back button and the close click both return the widget id. A
     * widget configuration activity must do this for the host to keep the widget.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun getStatusBarColor(): Int = R.color.transparent

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.dialog_zoom_enter, R.anim.window_fade_in)
        dimWindow(0.3f)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(R.anim.window_fade_in, R.anim.dialog_zoom_exit)
    }

    private fun loadCache(): QuickNoteWidgetCache = QuickNoteWidgetCache.getByWidgetId(widgetId)

    private fun loadWidgetId(): Int {
        return intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
    }

    private fun inflateBinding() = ActivityQuickNoteWidgetConfigBinding.inflate(layoutInflater)

    private fun onCloseClick() {
        finish()
    }

    private fun onPasteClick() {
    }

    private fun onPasteCheckedChanged(status: Boolean) {
        saveShowPasteButton(status)
    }

    /**
     * The cache must be saved before updateWidgets runs, because updateWidgets re-reads the flag
     * through QuickNoteWidgetCache.getByWidgetId.
     */
    fun saveShowPasteButton(status: Boolean) {
        cache.showPasteButton = status
        WidgetCacheBean.save(widgetId, cache)
        QuickNoteWidgetProvider.updateWidgets(this, AppWidgetManager.getInstance(this), intArrayOf(widgetId))
    }

    companion object
}
