/*
 * Configuration screen for one mark widget, identified by the app widget id in the launching
 * intent. It loads that widget's cache entry once and shows its current style name and highlight
 * setting. The user changes both through a style popup and a switch, and each change is written
 * straight into the shared cache object. Finishing the activity, which a tap on the root layout
 * triggers, saves that object under the widget id and returns RESULT_OK with the id.
 */
package pro.caldedex.androidapp.widget.mark

import android.animation.LayoutTransition
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import kotlin.math.max
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.databinding.ActivityMarkWidgetConfigBinding
import pro.caldedex.androidapp.view.CommonAction
import unnamed.ActionPopup
import pro.caldedex.androidapp.common.CaldedexStateActivity
import unnamed.ThemeColorRepository
import unnamed.booleanToGoneVisibility
import unnamed.getAppString
import pro.caldedex.androidapp.utils.dimWindow

class MarkConfigActivity : CaldedexStateActivity() {
    private val binding by lazy { ActivityMarkWidgetConfigBinding.inflate(layoutInflater) }
    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent or its extras are missing.
     */
    private val widgetId by lazy {
        intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
    }

    override fun getLayoutId(): Int = 0

    private val cardStyles by lazy {
        ThemeColorRepository().themeColorItems
    }

    /**
     * Loaded once and changed in place by every handler; finish saves this same instance.
     */
    private val widgetCache by lazy {
        MarkWidgetCache.getByWidgetId(widgetId)
    }

    companion object {}

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getRootView() = binding.root

    override val windowBackground: Int
        get() = R.color.transparent_lo

    override fun initView() {
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // 初始化布局
        binding.contentLayout.setOnClickListener(::onPreviewClick)
        binding.rootLayout.setOnClickListener(::onCloseClick)
        // The switch row and its spacer are hidden together when viewType is 0.
        binding.switchLayout.visibility = booleanToGoneVisibility(widgetCache.viewType != 0)
        binding.spacerView.visibility = binding.switchLayout.visibility

        binding.labelText.setOnClickListener(::onStylePickerClick)
        // The state is set before the listener is attached, so loading it does not write back
        // through onHighlightChanged.
        binding.enableSwitch.isChecked = widgetCache.showHighLightNote
        binding.enableSwitch.setOnCheckedChangeListener(::onHighlightChanged)
    }

    override fun loadData() {
        refreshStyleLabel()
    }

    private fun onPreviewClick(view: View) {
    }

    override fun invalidate() {
    }

    /**
     * Saves even when nothing changed, so each close stores the cache and reports success with the
     * widget id.
     */
    override fun finish() {
        WidgetCacheBean.save(widgetId, widgetCache)
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        setResult(RESULT_OK, resultValue)
        super.finish()
    }

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.translation_y_full_to_parent, pro.caldedex.androidapp.R.anim.anim_normal)
        dimWindow(0.3f)
    }

    override fun activityAnimationClose() {
        overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, R.anim.translation_y_parent_to_full)
    }

    private fun showStylePicker() {
        // Each entry carries its list position, the index the widget and refreshStyleLabel read
        // cardStyleId as (the style's own id is the share template's index).
        val items = cardStyles.mapIndexed { index, item ->
            CommonAction(
                title = getAppString(item.nameRes),
                data = index,
            )
        }
        val popup = ActionPopup(
            this,
            binding.valueText.text.toString(),
            items,
        ) {
            val style = (it.data as Int)
            widgetCache.run {
                // Position 0 is the random choice: it sets isRandom and stores 1 as cardStyleId,
                // while picking position 3 stores 3 and clears isRandom.
                cardStyleId = max(style, 1)
                isRandom = style == 0
            }
            refreshStyleLabel()
        }
        popup.showDefault()
    }

    private fun refreshStyleLabel() {
        binding.labelText.text = getAppString(
            when {
                // Random takes precedence, so the stored cardStyleId is ignored while isRandom is
                // set.
                widgetCache.isRandom -> {
                    R.string.mark_widget_random
                }

                else -> {
                    // cardStyleId is read as a position in cardStyles, so it has to be within that
                    // list's bounds.
                    val item = cardStyles[widgetCache.cardStyleId]
                    item.nameRes
                }
            }
        )
    }

    /**
     * Bound by method reference in initView, as are onCloseClick and onHighlightChanged.
     */
    fun onStylePickerClick(view: View) {
        showStylePicker()
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onHighlightChanged(view: CompoundButton, checked: Boolean) {
        widgetCache.showHighLightNote = checked
    }

}
