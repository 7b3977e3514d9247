/*
 * Prepares every screen's window and lifecycle before a subclass builds its views, then closes the
 * screen when a logout event arrives. In onCreate the content view is made fully transparent, and
 * the lifecycle, window and activity are handed to several helper objects in a fixed order. Only
 * after that does setupViews run. Subclasses change the result by overriding the open properties
 * and bind methods. onCreate reads those values once, so an override must not depend on state that
 * is set later.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.framework.base.BaseActivity
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.LogoutEvent

abstract class ThemedActivity : BaseActivity() {

    /**
     * Stays false in this class; a subclass changes what applyWindowStyle receives by overriding
     * getBackgroundFlag.
     */
    private var backgroundFlag = false

    private var extraFlag = false
    private val lifecycleMailSync = LifecycleMailSync()
    private val windowInsetsHelper = WindowInsetsHelper()
    private val activityObserverRegistry = ActivityObserverRegistry()
    private val archiveRecoveryNotifier = ArchiveRecoveryNotifier()
    private val lifecycleBinder = LifecycleBinder()
    /**
     * When false, onResume skips ThemeManager.applyResumeTheme but still tracks the resume.
     */
    protected open val isEnabled = true

    protected open val themeRes: Int
        get() = 2131099761

    protected open fun getBackgroundFlag(): Boolean = backgroundFlag

    protected open fun getExtraFlag(): Boolean = extraFlag

    protected open val statusBarColor: Int
        get() = getColor(R.color.standard_color)

    protected open val navBarColor: Int
        get() = getColor(R.color.standard_color)

    /**
     * onCreate passes onActiveFromBackground and onActiveFromBackgroundEnd here as the callbacks,
     * so an override that skips super loses both.
     */
    protected open fun bindWindowLifecycle(
        lifecycle: Lifecycle,
        window: Window,
        onActive: () -> Unit,
        onActiveEnd: () -> Unit,
    ) {
        lifecycleBinder.bindWindow(lifecycle, window, onActive, onActiveEnd)
    }

    protected open fun bindContextLifecycle(lifecycle: Lifecycle, context: Context) {
        lifecycleMailSync.bindContext(lifecycle, context)
    }

    protected open fun bindActivityLifecycle(lifecycle: Lifecycle, activity: Activity) {
        activityObserverRegistry.bindActivity(lifecycle, activity)
    }

    protected open fun bindActivityScope(lifecycle: Lifecycle, activity: Activity) {
        archiveRecoveryNotifier.bindActivityScope(lifecycle, activity)
    }

    /**
     * The values arrive from the open getters as they were during onCreate; this class does not
     * apply them again if they change later.
     */
    protected open fun applyWindowStyle(
        lifecycle: Lifecycle,
        window: Window,
        extraFlag: Boolean,
        backgroundFlag: Boolean,
        navBarColor: Int,
        statusBarColor: Int,
        themeRes: Int,
    ) {
        windowInsetsHelper.applyWindowStyle(
            lifecycle,
            window,
            extraFlag,
            backgroundFlag,
            navBarColor,
            statusBarColor,
            themeRes
        )
    }

    protected open fun setupViews() = Unit

    protected open fun onActiveFromBackground() = Unit

    protected open fun onActiveFromBackgroundEnd(): Unit? = null

    /**
     * The logout handler in onCreate calls this, so an override changes what a logout does to this
     * screen.
     */
    protected open fun closeScreen() = finish()

    fun setupToolbar(toolbar: Toolbar) {
        applyToolbarStyle(this, toolbar)
    }

    override fun getCurrentLanguageTag(): String =
        LocaleProvider.currentLocale().toLanguageTag()

    override fun onApplyChromeTheme() {
        ThemeManager.applyChromeTheme(this)
    }

    /**
     * The press is decided inside a coroutine. If confirm() is false, the default back action
     * runs. If it is true, the default runs only when confirmExit() is also true; otherwise the
     * press is consumed.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            when {
                !BackPressGate.confirm() -> super.onBackPressed()
                BackPressGate.confirmExit() -> super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view starts fully transparent, and nothing in this class sets its alpha
        // back. The safe call skips this step when no content view is found.
        val contentView = window.decorView.findViewById<View>(android.R.id.content)
        contentView?.alpha = 0f

        bindWindowLifecycle(
            lifecycle = lifecycle,
            window = window,
            onActive = ::onActiveFromBackground,
            onActiveEnd = ::onActiveFromBackgroundEnd,
        )
        bindContextLifecycle(lifecycle, this)
        bindActivityLifecycle(lifecycle, this)
        bindActivityScope(lifecycle, this)
        applyWindowStyle(
            lifecycle,
            window,
            getExtraFlag(),
            getBackgroundFlag(),
            navBarColor,
            statusBarColor,
            themeRes
        )
        // Runs after applyWindowStyle, so subclass views are built on an already styled window.
        setupViews()

        // Close this screen when a logout event arrives
        val eventBus = EventBus
        val lifecycleState = Lifecycle.State.CREATED
        val flow = eventBus.emitter()

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below it.
            repeatOnLifecycle(lifecycleState) {
                flow.collect { preEvent ->
                    val event = preEvent as EventBus.Bus?
                    val lifecycleCompletely = lifecycle.currentState.isAtLeast(lifecycleState)
                    if ((!false || lifecycleCompletely) && event != null) {
                        // Only LogoutEvent is acted on; any other type falls through the when and
                        // is ignored.
                        when (event.type()) {
                            LogoutEvent::class.java -> {
                                // The cast throws if the value does not match its declared
                                // LogoutEvent type.
                                event.value() as LogoutEvent
                                closeScreen()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A finishing activity is not themed again.
        if (isEnabled && !isFinishing) {
            ThemeManager.applyResumeTheme(this)
        }
        ActivityResumeTracker.track(this)
    }

    companion object
}
