/*
 * Shows, resets or removes a full-screen pattern lock view inside a root ViewGroup, and controls
 * the window's FLAG_SECURE flag. The lock view is looked up by one tag string, so showLockView,
 * updateLockView, removeLockView and hasLockView all act on the same child. showLockView makes its
 * decision in a lifecycle-scoped coroutine. observeLifecycle clears the secure flag on each resume
 * and starts two coroutines on the root view.
 */
package pro.caldedex.androidapp.common.delegate

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.ui.lock.CaldedexLockPatternView

class AppLockImp : AppLock {
    fun showLockView(lifecycle: Lifecycle, rootView: ViewGroup) {
        // The lookup runs before the coroutine starts, so the add-or-reset choice uses the view
        // tree as it was when the method was called.
        val lockView = rootView.findViewWithTag<View>("CaldedexLockPatternView")
        lifecycle.coroutineScope.launch {
            // A non-null cached flag is used as is; the suspend query runs only when the cached
            // value is null, and the unlock state below works the same way.
            val isAppLockEnabled = patternLockEnabled ?: hasPatternLock()
            val isAppUnlocked = patternUnlocked ?: isPatternUnlock()
            // The lock view is shown only while the lock is enabled and the app is still locked
            if (isAppLockEnabled == true && !isAppUnlocked) {
                // With no tagged view a new one is added; an existing one is reset instead, so
                // repeated calls do not stack lock views.
                if (lockView == null) {
                    if (isAppLockEnabled) {
                        addLockView(lifecycle, rootView)
                    }
                } else {
                    updateLockView(rootView)
                }
            } else {
                // When the lock is disabled or already unlocked, the view is removed; this does
                // nothing if none is attached.
                removeLockView(rootView)
            }
        }
    }

    fun removeLockView(rootView: ViewGroup) {
        val lockView = rootView.findViewWithTag<View>("CaldedexLockPatternView")
        if (lockView != null) {
            rootView.removeView(lockView)
        }
    }
    override fun setWindowSecure(window: Window, secured: Boolean) {
        if (secured) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun observeLifecycle(window: Window, lifecycle: Lifecycle, rootView: ViewGroup) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each resume clears FLAG_SECURE, undoing any earlier setWindowSecure(window, true).
            override fun onResume(owner: LifecycleOwner) {
                setWindowSecure(window, false)
            }
        })
        // Both coroutines belong to the lifecycle scope and are cancelled when the lifecycle is
        // destroyed.
        lifecycle.coroutineScope.launch {
            rootView.applyBackgroundAlpha()
        }
        lifecycle.coroutineScope.launch {
            AppLockBackground(lifecycle, this@AppLockImp, rootView, window)
        }
    }

    fun updateLockView(rootView: ViewGroup) {
        val lockView = rootView.findViewWithTag<View>("CaldedexLockPatternView")
            ?: return
        (lockView as? CaldedexLockPatternView)?.reset()
    }

    fun addLockView(lifecycle: Lifecycle, rootView: ViewGroup) {
        val lockView = CaldedexLockPatternView(rootView.context).apply {
            onSuccess = AppLockImp4(lifecycle, this@AppLockImp, rootView)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        // Added as the last child, so it is drawn above the existing content and covers it fully.
        rootView.addView(lockView)
    }

    override fun hasLockView(rootView: ViewGroup): Boolean {
        return rootView.findViewWithTag<View>("CaldedexLockPatternView") != null
    }
}
