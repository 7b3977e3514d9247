package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.caldedex.framework.base.BaseActivityV2
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.ArchiveDeferReminderImp
import pro.caldedex.androidapp.common.delegate.AppActiveTrackerImp
import pro.caldedex.androidapp.common.delegate.ArchiveNotificationImp
import pro.caldedex.androidapp.common.delegate.ReaderArchiveRecoveryNotificationImp
import pro.caldedex.androidapp.common.delegate.WindowInsetsHandlerImp
import pro.caldedex.androidapp.common.delegate.hasPatternLock
import pro.caldedex.androidapp.common.delegate.isPatternUnlock
import pro.caldedex.androidapp.utils.LocaleUtils

abstract class BaseLoadingActivity : BaseActivityV2(), MavericksView {

    open val viewModel: BaseViewModel3? = null
    open val defaultState: Unit? get() = null
    open val shouldShowDialog: Boolean = false
    open fun shouldShowLoading(b: Boolean): Boolean = false
    open val shouldShowLoadingAnimation: Boolean = false

    private val contextLifecycleHelper = ArchiveDeferReminderImp()
    private val windowChromeHelper = WindowInsetsHandlerImp()
    private val activityTrackerHelper = ArchiveNotificationImp()
    private val chromeLifecycleHelper = ReaderArchiveRecoveryNotificationImp()
    private val loadingChromeHelper = AppActiveTrackerImp()

    open val statusBarColor: Int get() = getColor(R.color.white)
    open val navigationBarColor: Int get() = getColor(R.color.white)
    @LayoutRes
    override fun getLayoutId(): Int = 0
    open val canRotateScreen: Boolean = true
    open val themeRes: Int get() = 2131099761

    open fun onInitData() {}
    protected open fun onActiveFromBackground() = Unit
    protected open fun onActiveFromBackgroundEnd(): Unit? = null
    open fun exitScreen() = finish()

    override fun getCurrentLanguageTag(): String = LocaleUtils.currentLocale.toLanguageTag()

    open fun shouldShowError(state: ResultWrapper2): Boolean = false

    open fun applyLoadingChrome(lifecycle: Lifecycle, window: Window, onStart: () -> Unit, onEnd: () -> Unit) {
        loadingChromeHelper.registerAppActiveTracker(lifecycle, window, onStart, onEnd)
    }

    open fun bindContextLifecycle(lifecycle: Lifecycle, context: Context) {
        contextLifecycleHelper.registerArchiveDeferReminder(lifecycle, context)
    }

    open fun registerAtivityTracker(lifecycle: Lifecycle, activity: Activity) {
        activityTrackerHelper.registerArchiveNotification(lifecycle, activity)
    }

    open fun launchChromeLifecycle(lifecycle: Lifecycle, activity: Activity) {
        chromeLifecycleHelper.registerReaderArchiveRecoveryNotification(lifecycle, activity)
    }

    open fun applyWindowChrome(
        lifecycle: Lifecycle,
        window: Window,
        showLoadingAnimation: Boolean,
        showDialog: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int,
        themeRes: Int
    ) {
        windowChromeHelper.registerWindowInsetsHandler(
            lifecycle,
            window,
            showLoadingAnimation,
            showDialog,
            statusBarColor,
            navigationBarColor,
            themeRes
        )
    }

    override fun onApplyChromeTheme() {
        ChromeThemeManager.applyTheme(this)
    }

    private fun handleDialogState(state: ResultWrapper2) {
        // A subclass claims an error by returning true from shouldShowError, which suppresses the
        // toast. The default false lets every state reach showToastIfNotEmpty.
        if (!shouldShowError(state))
            ToastUtils.showToastIfNotEmpty(this, state.isError, state.message)
    }

    private fun handleLoadingState(state: ResultWrapper2) {
        // Loading is driven by state.isVisible, not isLoading. The default shouldShowLoading
        // returns false, so every state shows or hides loading.
        if (!shouldShowLoading(state.isLoading))
            if (state.isVisible) showLoading() else hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view starts fully transparent from the first frame, before any chrome helper
        // is attached.
        window.decorView.findViewById<View>(android.R.id.content)?.alpha = 0f

        applyLoadingChrome(
            lifecycle,
            window,
            { onActiveFromBackground() },
            { onActiveFromBackgroundEnd() }
        )
        bindContextLifecycle(lifecycle, this)
        registerAtivityTracker(lifecycle, this)
        launchChromeLifecycle(lifecycle, this)
        applyWindowChrome(
            lifecycle,
            window,
            shouldShowLoadingAnimation,
            shouldShowDialog,
            statusBarColor,
            navigationBarColor,
            themeRes
        )

        val eventFlow = AppEventHub.events()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { }
            }
        }

        // Observers follow this activity's lifecycle. With the default null viewModel, no dialog
        // or loading state is handled.
        viewModel?.dialogState?.observe(this) { handleDialogState(it) }
        viewModel?.loadingState?.observe(this) { handleLoadingState(it) }
    }

    private fun callSuperBackPressed() {
        super.onBackPressed()
    }

    /**
     * Back is deferred to a coroutine. With no pattern lock the activity goes back at once.
     * Otherwise it goes back only when the lock is unlocked. Pending work is cancelled
     * with lifecycleScope if the activity is destroyed first.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            if (hasPatternLock().not()) {
                callSuperBackPressed()
                return@launch
            }
            if (isPatternUnlock())
                callSuperBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The config refresh is skipped when rotation is disabled or the activity is already
        // finishing.
        if (canRotateScreen && !isFinishing) ChromeThemeManager.refreshConfig(this)
        ToastUtils.showPendingMessage(this)
    }

    companion object
}
