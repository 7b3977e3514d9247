/*
 * An abstract activity base that, during creation, hides the content view and hands the lifecycle
 * and window to four controller objects and a window-style binder. It also finishes itself when a
 * logout event arrives. Subclasses customise it by overriding the open hooks, which onCreate reads
 * once. Back presses are held until ReadinessGate answers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.framework.base.BaseActivityV2
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.LogoutEvent

abstract class LifecycleAwareActivity : BaseActivityV2() {

    /**
     * Never reassigned in this class, so both flags stay false unless a subclass overrides the
     * matching getter.
     */
    private var lightStatusBar: Boolean = false
    private var lightNavigationBar: Boolean = false

    private val statusBarController = LifecycleMailSync()
    private val windowController = WindowInsetsHelper()
    private val keyboardController = ActivityObserverRegistry()
    private val themeController = ArchiveRecoveryNotifier()
    private val lifecycleBinder = LifecycleBinder()

    /**
     * Always true here, so changing back handling means overriding isBackEnabled.
     */
    private val backEnabled: Boolean = true

    open fun isLightStatusBar(): Boolean = lightStatusBar

    open fun isLightNavigationBar(): Boolean = lightNavigationBar

    open fun getNavigationBarColor(): Int = getColor(R.color.sys)

    open fun getStatusBarColor(): Int = getColor(R.color.sys)

    open fun isBackEnabled(): Boolean = backEnabled

    open fun getThemeResId(): Int = 2131099761

    open fun onActiveFromBackground() {}

    /**
     * Returns a nullable Unit and is passed by reference as the onActiveOff callback in onCreate.
     */
    open fun onActiveFromBackgroundEnd(): Unit? = null

    /**
     * Called by the logout collector started in onCreate, so an override replaces the default
     * finish.
     */
    open fun onLogout() {
        finish()
    }

    open fun bindStatusBarController(
        lifecycle: Lifecycle,
        window: Window,
        onActiveOn: () -> Unit,
        onActiveOff: () -> Unit,
    ) {
        statusBarController.bind(lifecycle, window, onActiveOn, onActiveOff)
    }

    open fun bindWindowController(lifecycle: Lifecycle, activity: Context) {
        windowController.bind(lifecycle, activity)
    }

    open fun bindThemeController(lifecycle: Lifecycle, activity: Activity) {
        themeController.bind(lifecycle, activity)
    }

    open fun bindKeyboardController(lifecycle: Lifecycle, activity: Activity) {
        keyboardController.bind(lifecycle, activity)
    }

    open fun applyWindowStyle(
        lifecycle: Lifecycle,
        window: Window,
        statusLight: Boolean,
        navigationLight: Boolean,
        statusColor: Int,
        navigationColor: Int,
        themeResId: Int,
    ) {
        lifecycleBinder.bind(
            lifecycle,
            window,
            statusLight,
            navigationLight,
            statusColor,
            navigationColor,
            themeResId,
        )
    }

    override fun getCurrentLanguageTag(): String = LanguageSettings.currentLocale().toLanguageTag()

    override fun getLayoutId(): Int = 0

    override fun getRootView(): View? = null

    override fun onApplyChromeTheme() {
        ThemeHelper.applyChromeTheme(this)
    }

    /**
     * The gate is awaited in a coroutine, so super.onBackPressed runs later, not before this
     * method returns. If the gate is not ready, back proceeds at once. If it is ready, back
     * proceeds only when awaitConfirmation returns true, and false drops the press.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            val ready = ReadinessGate.awaitReady()
            if (!ready) {
                super.onBackPressed()
                return@launch
            }
            if (ReadinessGate.awaitConfirmation()) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content starts fully transparent, and nothing in this class sets the alpha back.
        window.decorView.findViewById<View>(android.R.id.content)?.alpha = 0f
        bindStatusBarController(
            lifecycle,
            window,
            onActiveOn = ::onActiveFromBackground,
            onActiveOff = ::onActiveFromBackgroundEnd,
        )
        bindWindowController(lifecycle, this)
        bindThemeController(lifecycle, this)
        bindKeyboardController(lifecycle, this)
        // The hook values are read only once here, so changing them after creation does not
        // restyle the window.
        applyWindowStyle(
            lifecycle,
            window,
            isLightStatusBar(),
            isLightNavigationBar(),
            getStatusBarColor(),
            getNavigationBarColor(),
            getThemeResId(),
        )
        // Finish the screen whenever a logout event is posted while the activity is at least CREATED.
        val state = Lifecycle.State.CREATED
        val events = EventBus.events
        // repeatOnLifecycle with CREATED starts collecting once the activity reaches CREATED and
        // cancels when it drops below, at destruction. Null events and events of other types are
        // skipped.
        lifecycleScope.launch {
            this@LifecycleAwareActivity.repeatOnLifecycle(state) {
                events.collect { event ->
                    if (event != null && event.type == LogoutEvent::class.java) {
                        // Throws ClassCastException if an event whose type says LogoutEvent
                        // carries a different payload.
                        event.payload as LogoutEvent
                        onLogout()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the activity is finishing, which avoids work for a screen that is closing.
        if (isBackEnabled() && !isFinishing) {
            ThemeHelper.onBackEnabledResume(this)
        }
        // Runs on every resume, whatever the back flag is.
        ActivityTracker.onResume(this)
    }

    companion object
}
