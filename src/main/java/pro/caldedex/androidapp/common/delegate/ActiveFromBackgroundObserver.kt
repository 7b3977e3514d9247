/*
 * Watches an activity's lifecycle and, when it resumes while the shared flag in
 * SystemInfoRegistry.lastIsBackground is set, clears that flag, checks the pattern lock, and only
 * then reveals the content and runs the caller's callbacks. If no lock is enabled, content shows
 * at once. Otherwise a lock view is attached to the decor view and the code polls until unlock,
 * then fades the content in. onCreate must hand the window to appLock before onResume uses it, and
 * isActive() and setActive() both go through the shared registry flag.
 */
package pro.caldedex.androidapp.common.delegate

import android.app.Activity
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import java.lang.ref.WeakReference

class ActiveFromBackgroundObserver(
    private val lifecycle: Lifecycle,
    private val window: Window,
    private val onActiveFromBackground: () -> Unit,
    private val onActiveFromBackgroundEnd: (() -> Unit)?,
) : DefaultLifecycleObserver {

    companion object {}

    /**
     * Counts onStart calls since this observer was built. It is never decremented or reset and is
     * read only through getStartCount().
     */
    private var startCount = 0
    /**
     * isActive() reads SystemInfoRegistry.lastIsBackground, not this field.
     */
    private var active = false
    /**
     * Owns the lock overlay. It is bound to the window in onCreate, then shown, checked and
     * removed from onResume.
     */
    private val appLock = AppLockImp()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Uses the owner's lifecycle, not the constructor's lifecycle, so the overlay follows
        // whichever owner this observer is registered on.
        appLock.observeLifecycle(
            window,
            owner.lifecycle,
            window.decorView as ViewGroup
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The activity that resumed last: background work (the player's failures) shows its
        // messages there.
        (owner as? Activity)?.let { App.instance.setActivityRef(WeakReference(it)) }
        // The flag lives in SystemInfoRegistry.lastIsBackground, and it is cleared before the coroutine
        // starts, so a second onResume that comes before the lock check finishes takes the else
        // branch.
        if (isActive()) {
            setActive(false)
            lifecycle.coroutineScope.launch {
                // A non-null cached patternLockEnabled or patternUnlocked wins; the suspend check
                // runs only when the cached value is null.
                val lockEnabled = patternLockEnabled ?: hasPatternLock()
                val lockPassed = patternUnlocked ?: isPatternUnlock()
                if (!lockEnabled) {
                    // No app lock: show the content right away.
                    window.decorView
                        .findViewById<ViewGroup>(android.R.id.content)
                        ?.let { appContentRoot ->
                            appContentRoot.alpha = 1f
                        }
                    appLock.removeLockView(window.decorView as ViewGroup)
                    notifyActiveFromBackground()
                    return@launch
                }
                val decorView = window.decorView as ViewGroup
                if (!lockPassed) {
                    // Keep trying until the lock view is attached to the decor view.
                    while (!appLock.hasLockView(decorView)) {
                        appLock.showLockView(getLifecycle(), decorView)
                        delay(500)
                    }
                }
                // Waits on patternUnlocked directly, not on the lockPassed snapshot taken above.
                getLifecycle().coroutineScope.launch {
                    // Wait for the unlock, then fade the content back in.
                    while (patternUnlocked == false) {
                        delay(300)
                    }
                    window.decorView
                        .findViewById<ViewGroup>(android.R.id.content)
                        ?.animate()
                        ?.alpha(1f)
                        ?.start()
                    notifyActiveFromBackground()
                }
            }
        } else {
            // The flag was not set, so no callback fires here. The overlay is removed only when a
            // lock is enabled and already passed.
            lifecycle.coroutineScope.launch {
                val lockEnabled = patternLockEnabled ?: hasPatternLock()
                val lockPassed = patternUnlocked ?: isPatternUnlock()
                if (lockEnabled && lockPassed) {
                    window.decorView
                        .findViewById<ViewGroup>(android.R.id.content)
                        ?.let { appContentRoot ->
                            appContentRoot.alpha = 1f
                        }
                    appLock.removeLockView(window.decorView as ViewGroup)
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        ++startCount
    }

    fun setActive(isActive: Boolean) {
        this.active = isActive
        SystemInfoRegistry.lastIsBackground = isActive
    }

    /**
     * onActiveFromBackground always runs first. The flag is cleared here only when no end callback
     * was given, so with an end callback, clearing it is left to that callback.
     */
    fun notifyActiveFromBackground() {
        onActiveFromBackground()
        if (onActiveFromBackgroundEnd != null) {
            onActiveFromBackgroundEnd.invoke()
        } else {
            setActive(false)
        }
    }

    fun getWindow(): Window {
        return window
    }

    fun getStartCount(): Int {
        return startCount
    }

    fun getLifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * Returns the shared registry flag, so every observer and any other reader of
     * SystemInfoRegistry see the same value.
     */
    fun isActive(): Boolean {
        return SystemInfoRegistry.lastIsBackground
    }

}
