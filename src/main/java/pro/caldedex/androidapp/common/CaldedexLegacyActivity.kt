/*
 * Base activity for screens that bind a view model, combining five delegates with Hilt component
 * wiring. Kotlin interface delegation builds a fresh instance of each delegate for every activity
 * instance, and onCreate attaches them to the lifecycle after the Hilt saved-state holder is
 * prepared. The view model factory and the generated component both come from a lazily created
 * ActivityComponentManager, whose saved-state holder is cleared in onDestroy. Back presses go
 * through a pattern-lock check before they reach the superclass.
 */
package pro.caldedex.androidapp.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.base.BaseActivity
import com.caldedex.framework.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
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
import pro.caldedex.androidapp.extensions.replaceToolbarWithTextBackButton
import pro.caldedex.androidapp.utils.LocaleUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import unnamed.ComponentProvider

abstract class CaldedexLegacyActivity<T : ViewDataBinding, V : BaseViewModel<*>> : BaseActivity<T, V>(),
    ArchiveDeferReminder by ArchiveDeferReminderImp(),
    WindowInsetsHandler by WindowInsetsHandlerImp(),
    ArchiveNotification by ArchiveNotificationImp(),
    ReaderArchiveRecoveryNotification by ReaderArchiveRecoveryNotificationImp(),
    AppActiveTracker by AppActiveTrackerImp(),
    ComponentProvider {

    companion object {
        private const val TAG = "CaldedexActivity"
    }

    /**
     * Read only once, in onCreate, and handed to the insets handler, so changing it later has no
     * effect on the window.
     */
    protected open val immerseStatusBar = false

    protected open val immerseNavigationBar = false

    /**
     * Resolved to a color int through getColor, so it needs an attached context; it is first read
     * in onCreate, after super.onCreate.
     */
    open val statusBarColor: Int
        get() = getColor(R.color.transparent_lo)

    open val navigationBarColor: Int
        get() = getColor(R.color.transparent_lo)

    /**
     * Unlike the two bar colors, this is a color resource id, not a resolved color value.
     */
    open val windowBackground: Int
        get() = R.color.base_EDEFF3

    // The activity's part of the app component: the screens' view models come from its factory.
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Stays null when the application is not a ComponentProvider, so the clear in onDestroy is
     * then skipped.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Passes the superclass factory to Hilt's activity factory as its delegate, so injected view
     * models are built through the activity component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider) {
            // Creation extras are set only when the holder reports itself invalid; otherwise the
            // holder is kept as it is.
            savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
                if (it.isInvalid) {
                    it.setExtras(defaultViewModelCreationExtras)
                }
            }
        }
        // 先隐藏内容
        window.decorView.findViewById<View>(android.R.id.content)?.alpha = 0f
        // The callbacks are passed as function references, so subclass overrides of
        // onActiveFromBackground and onActiveFromBackgroundEnd are the ones invoked.
        registerAppActiveTracker(
            lifecycle,
            window,
            ::onActiveFromBackground,
            ::onActiveFromBackgroundEnd
        )
        registerArchiveDeferReminder(lifecycle, this)
        registerArchiveNotification(lifecycle, this)
        registerReaderArchiveRecoveryNotification(lifecycle, this)
        registerWindowInsetsHandler(
            lifecycle = lifecycle,
            window = window,
            immerseStatusBar = immerseStatusBar,
            immerseNavigationBar = immerseNavigationBar,
            statusBarColor = statusBarColor,
            navigationBarColor = navigationBarColor,
            windowBackground = windowBackground,
        )
    }

    /**
     * 返回键要判断下当前是否有图案锁，有的话先解锁
     */
    override fun onBackPressed() {
        // The check runs in a coroutine, so the back action happens after onBackPressed has
        // already returned. When a lock exists and isPatternUnlock returns false, the press is
        // dropped.
        lifecycleScope.launch {
            val hasPatternLock = hasPatternLock()
            if (!hasPatternLock) {
                super.onBackPressed()
                return@launch
            }
            if (isPatternUnlock()) {
                super.onBackPressed()
            }
        }
    }

    protected open fun onActiveFromBackground() {

    }

    protected open fun onActiveFromBackgroundEnd(): Unit? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume with this activity as the context, including each return from
        // another screen or from the background.
        ShowNotificationUtils.consumeFutureNotification(this)
    }

    /**
     * toLanguageTag gives a BCP 47 tag, for example "zh-CN" for Chinese as used in China.
     */
    override fun getCurrentLanguageTag(): String = LocaleUtils.currentLocale.toLanguageTag()

    fun replaceToolbarWithText(toolbar: Toolbar) {
        replaceToolbarWithTextBackButton(toolbar)
    }

}
