/*
 * An abstract base activity that gains five behaviours through Kotlin interface delegation and
 * wires each one to its lifecycle in onCreate. Subclasses tune the window's look by overriding the
 * open properties, which onCreate reads and passes to the insets handler. Back presses go through
 * a pattern-lock check in a coroutine. Each resume passes the activity to
 * ShowNotificationUtils.consumeFutureNotification.
 */
package pro.caldedex.androidapp.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.caldedex.framework.base.BaseActivityV2
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.AppActiveTracker
import pro.caldedex.androidapp.common.delegate.AppActiveTrackerImp
import pro.caldedex.androidapp.common.delegate.ArchiveNotification
import pro.caldedex.androidapp.common.delegate.ArchiveNotificationImp
import pro.caldedex.androidapp.common.delegate.ReaderArchiveRecoveryNotification
import pro.caldedex.androidapp.common.delegate.ReaderArchiveRecoveryNotificationImp
import pro.caldedex.androidapp.common.delegate.WindowInsetsHandler
import pro.caldedex.androidapp.common.delegate.WindowInsetsHandlerImp
import pro.caldedex.androidapp.common.delegate.hasPatternLock
import pro.caldedex.androidapp.common.delegate.isPatternUnlock
import pro.caldedex.androidapp.utils.LocaleUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils

abstract class CaldedexStateActivity : BaseActivityV2(), MavericksView,
    ArchiveDeferReminder by ArchiveDeferReminderImp(),
    WindowInsetsHandler by WindowInsetsHandlerImp(),
    ArchiveNotification by ArchiveNotificationImp(),
    ReaderArchiveRecoveryNotification by ReaderArchiveRecoveryNotificationImp(),
    AppActiveTracker by AppActiveTrackerImp() {

    companion object {
        private const val TAG = "CaldedexStateActivity"
    }

    /**
     * These flags are read only inside onCreate, so an override must return its final value by the
     * time super.onCreate runs.
     */
    protected open val immerseStatusBar = false
    protected open val immerseNavigationBar = false
    /**
     * The getters call getColor on every access, so they need an attached context and are meant to
     * be read from onCreate onward.
     */
    protected open val statusBarColor: Int
        get() = getColor(R.color.transparent_lo)
    protected open val navigationBarColor: Int
        get() = getColor(R.color.transparent_lo)
    /**
     * Unlike the two colors above, this is a color resource id, not a resolved color value.
     */
    protected open val windowBackground: Int
        get() = R.color.base_EDEFF3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content view starts fully transparent
        window.decorView.findViewById<View>(android.R.id.content)?.let {
            it.alpha = 0f
        }

        // The lambdas forward to the open hooks below, so subclasses change the behaviour by
        // overriding them rather than registering again.
        registerAppActiveTracker(
            lifecycle,
            window, {
                onActiveFromBackground()
            }, {
                onActiveFromBackgroundEnd()
            }
        )
        registerArchiveDeferReminder(lifecycle, this)
        registerArchiveNotification(lifecycle, this)
        registerReaderArchiveRecoveryNotification(lifecycle, this)
        registerWindowInsetsHandler(
            lifecycle,
            window, immerseStatusBar, immerseNavigationBar,
            statusBarColor,
            navigationBarColor,
            windowBackground
        )
    }

    override fun onBackPressed() {
        // The lock checks run in lifecycleScope, which cancels them if the activity is destroyed.
        // When a lock exists and isPatternUnlock returns false, the back press is dropped.
        lifecycleScope.launch {
            if (!hasPatternLock()) {
                super.onBackPressed()
            } else if (isPatternUnlock()) {
                super.onBackPressed()
            }
        }
    }

    protected open fun onActiveFromBackground() = Unit
    protected open fun onActiveFromBackgroundEnd(): Unit? = null

    override fun getLayoutId(): Int = 0

    override fun getRootView(): View? = null

    override fun onResume() {
        super.onResume()
        ShowNotificationUtils.consumeFutureNotification(this)
    }

    override fun getCurrentLanguageTag(): String {
        // Produces a BCP 47 tag from the current locale, for example "en-US".
        return LocaleUtils.currentLocale.toLanguageTag()
    }
}
