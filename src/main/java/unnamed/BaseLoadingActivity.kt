/*
 * A base screen that attaches five lifecycle-bound helpers to the activity and turns a view
 * model's dialog and loading LiveData into toasts and a centered spinner. Subclasses tune it by
 * overriding the open properties and hooks. onCreate reads these once, registers every helper in a
 * fixed order, and then observes the view model. Loading states drive showLoading and hideLoading,
 * which share the loadingView field, and any message that arrives with a loading state goes
 * through the dialog path. Back presses run in a coroutine that checks the pattern lock before the
 * platform back behaviour runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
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

    open val viewModel: BaseViewModel3<*>? = null
    open val defaultState: Unit? get() = null
    /**
     * shouldShowDialog, shouldShowLoadingAnimation, the two bar colors and themeRes are read only
     * once, in onCreate's applyWindowChrome call, so changing them later has no effect on the
     * window.
     */
    open val shouldShowDialog: Boolean = false
    /**
     * If this returns true for a loading flag, handleLoadingState neither shows nor hides the
     * spinner for that state.
     */
    open fun shouldShowLoading(isLoading: Boolean): Boolean = false
    open val shouldShowLoadingAnimation: Boolean = false

    /**
     * Each helper is attached only through its open register method below, so an override that
     * skips the helper call leaves that helper off the lifecycle.
     */
    private val contextLifecycleHelper = ArchiveDeferReminderImp()
    private val windowChromeHelper = WindowInsetsHandlerImp()
    private val activityTrackerHelper = ArchiveNotificationImp()
    private val chromeLifecycleHelper = ReaderArchiveRecoveryNotificationImp()
    private val loadingChromeHelper = AppActiveTrackerImp()

    open val statusBarColor: Int get() = getColor(R.color.white)
    open val navigationBarColor: Int get() = getColor(R.color.white)
    @LayoutRes
    override fun getLayoutId(): Int = 0
    /**
     * This is read on every onResume, and false skips the theme recreate check.
     */
    open val canRotateScreen: Boolean = true
    open val themeRes: Int get() = R.color.base_EDEFF3

    open fun onInitData() {}
    protected open fun onActiveFromBackground() = Unit
    protected open fun onActiveFromBackgroundEnd(): Unit? = null
    open fun exitScreen() = finish()

    /**
     * The tag is built from LocaleUtils.currentLocale, so an English locale for the US yields
     * "en-US".
     */
    override fun getCurrentLanguageTag(): String = LocaleUtils.currentLocale.toLanguageTag()

    /**
     * Returning true for an (isError, message) pair suppresses the toast that handleDialogState
     * would otherwise show.
     */
    open fun shouldShowError(state: Pair<Boolean, String?>): Boolean = false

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
        ThemeHelper.INSTANCE.applyThemeToActivity(this)
    }

    // The view models post (isError, message) pairs to dialogState and (loading, error message)
    // pairs to loadingState.
    private fun handleDialogState(state: Pair<Boolean, String?>) {
        if (!shouldShowError(state))
            ToastUtils.showToastIfNotEmpty(this, state.first, state.second)
    }

    private fun handleLoadingState(state: Pair<Boolean, String?>) {
        // The default shouldShowLoading returns false, so every state shows or hides loading.
        if (!shouldShowLoading(state.first))
            if (state.first) showLoading() else hideLoading()
        // A message that comes with the loading state is a failure to report.
        state.second?.let { handleDialogState(Pair(true, it)) }
    }

    // A spinner over the content while the view model reports loading.
    private var loadingView: View? = null

    open fun showLoading() {
        // This guard makes repeated calls harmless: two loading=true states in a row add one
        // spinner, not two.
        if (loadingView != null) return
        val spinner = ProgressBar(this)
        (window.decorView as ViewGroup).addView(
            spinner,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        loadingView = spinner
    }

    open fun hideLoading() {
        // The spinner is removed from whatever parent holds it, and when no spinner is shown both
        // lines do nothing.
        loadingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loadingView = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view starts fully transparent, and nothing in this class raises its alpha
        // again.
        window.decorView.findViewById<View>(android.R.id.content)?.alpha = 0f

        // The lambdas delay the hook lookup, so subclass overrides of onActiveFromBackground and
        // onActiveFromBackgroundEnd run when the helper calls them.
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

        val eventFlow = EventBus.events
        lifecycleScope.launch {
            // Collection starts once the activity reaches CREATED and is cancelled when it is
            // destroyed, and each event goes to an empty block.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { }
            }
        }

        // A null viewModel skips both observers. With this activity as owner, LiveData delivers
        // only while the activity is at least started and removes the observers on destroy.
        viewModel?.dialogState?.observe(this) { handleDialogState(it) }
        viewModel?.loadingState?.observe(this) { handleLoadingState(it) }
    }

    /**
     * This lets the coroutine in onBackPressed reach the platform back behaviour, since calling
     * onBackPressed there would launch another coroutine instead.
     */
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
            // When a lock exists and isPatternUnlock returns false, the press is dropped and the
            // activity stays open.
            if (isPatternUnlock())
                callSuperBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isFinishing check keeps the theme check away from an activity that is already
        // closing.
        if (canRotateScreen && !isFinishing) ThemeHelper.INSTANCE.recreateIfThemeChanged(this)
        // This runs on every resume, after the theme check.
        ToastUtils.showPendingMessage(this)
    }

    companion object
}
