/*
 * Runs the mark-card settings screen, which previews the highlight font, lets the user pick
 * another one and shows the review-reminder time window. Font picks come back as FlowBus events,
 * and each one makes observeCurrentFont read ReaderSettings.markFontFamily, look that font up in
 * the database and refresh the preview. applyFont stores a new key and then reloads the preview.
 * The download path in selectFont fetches a missing font file behind a progress popup before
 * applying it. The reminder text is rebuilt on every resume and whenever the reminder popup
 * closes, so changes made in system settings or in the popup show up right away.
 */
package pro.caldedex.androidapp.ui.theme

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.data.bean.webview.FontBean
import com.caldedex.framework.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldedex.framework.R as AppR
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.MarkReviewRemind
import pro.caldedex.androidapp.databinding.ActivityMarkConfigBinding
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.ui.main.ProgressPopup
import androidx.core.app.NotificationManagerCompat
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.click
import pro.caldedex.androidapp.data.OnClickExtraFontEvent
import pro.caldedex.androidapp.data.OnClickInternalFontEvent
import pro.caldedex.androidapp.db.dbCaldedex
import unnamed.AppContexts
import unnamed.ReaderSettings
import unnamed.defaultFont
import unnamed.setFontFromFile
import unnamed.getAppString
import unnamed.show
import unnamed.gone
import unnamed.BasePopup
import unnamed.FontPickerPopup
import pro.caldedex.androidapp.common.CaldedexActivity
import unnamed.MarkReviewConfigPopup
import unnamed.NavigationHelper
import unnamed.StoragePaths
import unnamed.setupBackToolbar
import com.lxj.xpopup.XPopup

/**
 * Mark 卡片配置页面
 */
class MarkConfigActivity : CaldedexActivity() {

    /**
     * Inflated on first access, so getRootView and initView share one binding instance.
     */
    val binding: ActivityMarkConfigBinding by lazy(::inflateBinding)
    /**
     * Read once from the launching intent. It switches both the header style and the open/close
     * transitions.
     */
    val bottomToTopAnimation: Boolean by lazy(::readBottomToTopExtra)

    /**
     * Set from a tapped view's tag and read by selectFont and the download path.
     */
    private var selectedFont: FontBean? = null
    var fontPopup: ProgressPopup? = null
        private set

    override fun getRootView(): View = binding.root

    override fun getLayoutId(): Int = 0

    override fun initView() {
        val binding = binding
        setupBackToolbar(binding.toolbar)

        // In bottom-to-top mode the toolbar is hidden, and the icon image takes over as the back
        // control.
        if (bottomToTopAnimation) {
            gone(binding.toolbar)
            show(binding.iconImage)
            binding.iconImage.click { onBackPressed() }
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Clips the row's children to the outline of its background, such as rounded corners.
        binding.buttonRow.setClipToOutline(true)
        binding.optionLayout.setOnClickListener { showAlertDialog() }
        binding.buttonText.setOnClickListener {
            NavigationHelper.openUrl(this, AppConstants.CALDEDEX_HELP_WIDGETS_URL)
        }
        binding.contentLayout.setOnClickListener { openReminderSettings() }

        // Fills the preview once at start. Later refreshes come from the events below, from
        // applyFont, or from the download path.
        observeCurrentFont()

        // 页面处于 CREATED 及以上状态时收集事件
        // With CREATED, collection keeps running while the page is stopped and is cancelled on
        // destroy. Each highlight-font pick (the font card in mark mode) reloads the font.
        FlowBus.observe<OnClickInternalFontEvent>(this) { if (it.isMark) observeCurrentFont() }
        FlowBus.observe<OnClickExtraFontEvent>(this) { if (it.isMark) observeCurrentFont() }
    }

    override fun loadData() {}

    /**
     * 下载字体
     */
    private fun downloadFont(fontBean: FontBean) {
        // Kept only so the completion log can report how long the download took.
        val startTime = System.currentTimeMillis()

        val request = AndroidNetworking.download(
            fontBean.url,
            StoragePaths.getFontDir(),
            StoragePaths.getFontCacheName(fontBean)
        )
            .setTag("downloadFont")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                if (totalBytes <= 0) return@setDownloadProgressListener
                // Integer percentage. For example, 512 of 2048 bytes gives 25. The earlier guard
                // skips this when the total size is unknown (zero or less), which avoids dividing
                // by zero.
                val progress = (bytesDownloaded * 100 / totalBytes).toInt()
                Log.e("dev", "progress=$progress")
                if (fontPopup != null) {
                    if (fontPopup!!.isShow()) {
                        fontPopup!!.setProgress(progress)
                    }
                }
            }

        val listener = object : DownloadListener {
            override fun onDownloadComplete() {
                Log.e("dev", "downloadFont cost=${System.currentTimeMillis() - startTime}")
                // Moves to the UI thread before touching the popup and views.
                runOnUiThread { onFontDownloaded(fontBean) }
            }

            override fun onError(error: ANError) {
                runOnUiThread { fontPopup?.dismiss() }
            }
        }
        request.startDownload(listener)

        // The popup is created after the first startDownload call. Cancel aborts the request, and
        // confirm calls startDownload again with the same listener.
        fontPopup = ProgressPopup(this, fontBean.name, 1, object : ProgressPopup.Listener {
            override fun onCancel() {
                request.cancel(true)
            }

            override fun onConfirm() {
                request.startDownload(listener)
            }
        })
        // Back presses and outside touches cannot close the popup, so only its own buttons or the
        // download callbacks close it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(fontPopup)
            .show()
    }

    /**
     * 字体下载完成后关闭进度弹窗并应用字体
     */
    private fun onFontDownloaded(fontBean: FontBean) {
        if (fontPopup != null) {
            if (fontPopup!!.isShow()) {
                fontPopup!!.dismiss()
            }
        }
        applyFont(fontBean.key)
    }

    /**
     * 根据 View 的 tag 查找对应字体，没有 tag 时使用系统默认字体
     */
    private fun findFontBean(view: View): FontBean? {
        // A missing or non-String tag falls back to the "SystemDefault" key. A tag that is not in
        // fontMap gives null.
        val tag = view.tag as? String
        return AppConstants.fontMap[tag ?: "SystemDefault"]
    }

    private fun onFontItemClick(view: View) {
        selectedFont = findFontBean(view)
        if (selectedFont == null) return
        selectFont()
    }

    /**
     * 本地已有字体文件时直接应用，否则先下载
     */
    private fun selectFont() {
        // A font with no URL needs no file, so its key is applied directly.
        if (TextUtils.isEmpty(selectedFont?.url)) {
            applyFont(selectedFont?.key)
        } else {
            // This builds the same dir-plus-name path that downloadFont writes to, so a file that
            // was downloaded before skips the network.
            val path = StoragePaths.getFontDir() + StoragePaths.getFontCacheName(selectedFont)
            val file = File(path)
            if (file.exists()) {
                applyFont(selectedFont?.key)
            } else {
                // Creates the font directory before the download writes into it.
                val parentFile = file.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs()
                }
                selectedFont?.let { downloadFont(it) }
            }
        }
    }

    /**
     * 显示弹窗
     */
    fun showAlertDialog() {
        // Mark mode: the pick is stored as the highlight font (ReaderSettings.markFontFamily).
        FontPickerPopup(this, false, true).showAnimated(false)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * 打开复习提醒设置，缺少通知或精确闹钟权限时先跳转到系统设置
     */
    fun openReminderSettings() {
        // Checks run in order: notifications first, then exact alarms. Each tap sends the user to
        // at most one settings screen, and the popup opens only when both checks pass.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            startActivity(intent)
        } else if (!AppContexts.canScheduleExactAlarms(this)) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            startActivity(intent)
        } else {
            val reminderPopup =
                MarkReviewConfigPopup(this)
            // Refreshes the summary text after the popup closes, so an edited time window shows up
            // at once.
            reminderPopup.setDismissCallback { refreshReviewRemind() }
            reminderPopup.showAnimated(false)
        }
    }

    override fun activityAnimationOpen() {
        if (bottomToTopAnimation) {
            // Matches the enter animation to the bottom-to-top launch mode. Otherwise the base
            // transition is used.
            overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_enter_from_bottom_to_top, pro.caldedex.androidapp.R.anim.anim_normal)
        } else {
            super.activityAnimationOpen()
        }
    }

    override fun activityAnimationClose() {
        if (bottomToTopAnimation) {
            overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, R.anim.anim_exit_from_top_to_bottom)
        } else {
            super.activityAnimationClose()
        }
    }

    private fun inflateBinding(): ActivityMarkConfigBinding {
        return ActivityMarkConfigBinding.inflate(layoutInflater)
    }

    private fun readBottomToTopExtra(): Boolean {
        return intent.getBooleanExtra(
            "intent_animation_bottom_to_top",
            false
        )
    }

    fun refreshReviewRemind() {
        val config = MarkReviewRemind.Companion.get()
        // The time window is shown only when the reminder is enabled and exact alarms are still
        // allowed. Otherwise the default prompt text is shown.
        val hasReminder = config.isEnable && AppContexts.canScheduleExactAlarms(this)
        if (!hasReminder) {
            binding.contentText.text =
                getAppString(R.string.mark_config_activity_text)
        } else {
            // Minutes are zero-padded but hours are not. For example, 9:05 to 21:30 gives "9:05 -
            // 21:30".
            binding.contentText.text = "${config.startHour}:${"%02d".format(config.startMinute)} - " +
                        "${config.endHour}:${"%02d".format(config.endMinute)}"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which picks up permission changes made on the settings screens
        // opened by openReminderSettings.
        refreshReviewRemind()
    }

    /**
     * 加载当前字体并显示预览
     */
    fun observeCurrentFont() {
        // The database lookup runs on the IO dispatcher, and the view updates run back on the
        // lifecycle scope. A key with no stored font falls back to defaultFont.
        lifecycleScope.launch {
            val font: Font = withContext(Dispatchers.IO) {
                dbCaldedex.fontDao().getByKey(ReaderSettings.markFontFamily) ?: defaultFont
            }
            setFontFromFile(binding.titleText, font.filePath)
            binding.optionText.text = font.displayName
        }
    }

    /**
     * 保存并应用字体
     */
    fun applyFont(fontKey: String?) {
        // A null or empty key is ignored, and the stored font stays as it is.
        if (fontKey != null && fontKey.length != 0) {
            lifecycleScope.launch {
                // The setting is written before the reload, so observeCurrentFont reads the new
                // key.
                withContext(Dispatchers.IO) { ReaderSettings.markFontFamily = fontKey }
                observeCurrentFont()
            }
        }
    }
}
