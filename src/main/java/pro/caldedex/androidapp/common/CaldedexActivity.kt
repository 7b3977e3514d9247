/*
 * Base activity that composes five delegate behaviours by interface delegation and wires each of
 * them to its own lifecycle during onCreate. Subclasses tune the setup through the open immerse
 * flags, colour getters and background hooks, which are read once at creation. Back presses are
 * gated by the pattern lock, and every resume consumes pending future notifications through
 * ShowNotificationUtils.
 */
package pro.caldedex.androidapp.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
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

abstract class CaldedexActivity : BaseActivityV2(),
  ArchiveDeferReminder by ArchiveDeferReminderImp(),
  WindowInsetsHandler by WindowInsetsHandlerImp(),
  ArchiveNotification by ArchiveNotificationImp(),
  ReaderArchiveRecoveryNotification by ReaderArchiveRecoveryNotificationImp(),
  AppActiveTracker by AppActiveTrackerImp() {
  // 沉浸式状态栏的时候状态栏颜色
  protected open val immerseStatusBar = false
  protected open fun getStatusBarColor() = getColor(R.color.transparent_lo)

  // 沉浸式导航栏的时候导航栏颜色
  protected open val immerseNavigationBar = false
  protected open fun getNavigationBarColor() = getColor(R.color.transparent_lo)

  protected open fun getWindowBackground() = R.color.base_EDEFF3

  protected open fun onActiveFromBackground() {
  }

  /**
   * Returns Unit? and defaults to null; it is passed as-is to the app-active tracker.
   */
  protected open fun onActiveFromBackgroundEnd(): Unit? {
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content view starts fully transparent (alpha 0); nothing in this class sets it back.
    this.window.decorView.findViewById<View?>(android.R.id.content)?.let {
      it.alpha = 0f
    }
    // Method references are passed, so the tracker calls whichever override the subclass supplies.
    registerAppActiveTracker(
      lifecycle,
      window,
      ::onActiveFromBackground,
      ::onActiveFromBackgroundEnd
    )
    registerArchiveDeferReminder(lifecycle, this)
    registerArchiveNotification(lifecycle, this)
    registerReaderArchiveRecoveryNotification(lifecycle, this)
    // The immerse flags and colours are read here, once, so subclass overrides must be ready by
    // the time super.onCreate returns.
    registerWindowInsetsHandler(
      lifecycle,
      window,
      immerseStatusBar,
      immerseNavigationBar,
      getStatusBarColor(),
      getNavigationBarColor(),
      getWindowBackground()
    )
  }


  override fun getLayoutId(): Int = 0
  override fun getRootView(): View? = null

  override fun onBackPressed() {
    // The check runs in a coroutine because the lock helpers are called inside lifecycleScope; the
    // press is dropped when a pattern lock exists and is not yet unlocked.
    lifecycleScope.launch {
      if (!hasPatternLock() || isPatternUnlock()) {
        super.onBackPressed()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not only the first.
    ShowNotificationUtils.consumeFutureNotification(this)
  }

  override fun getCurrentLanguageTag(): String = LocaleUtils.currentLocale.toLanguageTag()

  companion object {
    private const val TAG: String = "CaldedexActivity"
  }
}
