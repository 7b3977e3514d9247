/*
 * Manages a full-screen pattern lock view layered over a content view, and the window's
 * FLAG_SECURE bit. syncLockView reads two values from PatternLockHelper, cached when available and
 * awaited otherwise, then adds, resets or removes the lock view, which it finds by its view tag.
 * enableSecurity clears FLAG_SECURE on each resume, sets the content alpha once from the same two
 * values, and listens on EventBus to set FLAG_SECURE again. All coroutines run in the lifecycle's
 * coroutine scope, so they end when it is destroyed.
 */
package unnamed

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
import pro.caldedex.androidapp.data.ShowSecurityWindowEvent

/**
 * Security overlay for a content view. Handles the pattern lock view,
 * FLAG_SECURE toggling and hiding of the content view while locked.
 */
class SecurityLockOverlay : SecurityOverlayHost {

    /**
     * Check if the app needs the lock pattern view and add, reset or remove it.
     */
    override fun syncLockView(lifecycle: Lifecycle, contentView: ViewGroup) {
        // The lookup runs before launching, so the coroutine acts on the view present at call
        // time.
        val existing = contentView.findViewWithTag<View>("CaldedexLockPatternView")
        lifecycle.coroutineScope.launch {
            // A non-null cached value avoids suspending; only a null makes the coroutine wait on
            // the await call.
            val locked = PatternLockHelper.cachedVisible()
                ?: PatternLockHelper.awaitVisible()
            val active = PatternLockHelper.cachedFlag()
                ?: PatternLockHelper.awaitFlag()
            // The lock view is kept only when locked is true and the flag is false; locked=true
            // with active=true removes any lock view.
            if (locked && !active) {
                if (existing == null) {
                    if (locked) {
                        addLockView(lifecycle, contentView)
                    }
                } else {
                    // An attached view is reset rather than added again, so repeated syncs don't
                    // stack lock views.
                    resetLockView(contentView)
                }
            } else {
                removeLockView(contentView)
            }
        }
    }

    /** Reset lock view to locked state. */
    override fun resetLockView(contentView: ViewGroup) {
        val lockView = contentView.findViewWithTag<View>("CaldedexLockPatternView") as? LockPatternView
        lockView?.lockView()
    }

    override fun removeLockView(contentView: ViewGroup) {
        // Removal does nothing when no view carries the tag, so repeated calls are harmless.
        val lockView = contentView.findViewWithTag<View>("CaldedexLockPatternView")
        if (lockView != null) {
            contentView.removeView(lockView)
        }
    }

    /**
     * Enable FLAG_SECURE handling and content view hiding for a content-view based
     * security setup.
     */
    override fun enableSecurity(
        window: Window,
        lifecycle: Lifecycle,
        contentView: ViewGroup,
    ) {
        // Clear FLAG_SECURE whenever the screen is resumed
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Each resume clears FLAG_SECURE, allowing screenshots until an event sets it
                // again.
                setSecureFlag(window, secure = false)
            }
            override fun onPause(owner: LifecycleOwner) { /* no-op */ }
            override fun onCreate(owner: LifecycleOwner) { /* no-op */ }
            override fun onStart(owner: LifecycleOwner) { /* no-op */ }
            override fun onStop(owner: LifecycleOwner) { /* no-op */ }
            override fun onDestroy(owner: LifecycleOwner) { /* no-op */ }
        }
        // An observer added to a lifecycle that is already resumed receives catch-up events, so
        // onResume runs at once.
        lifecycle.addObserver(lifecycleObserver)

        // Initial state: hide the content view while locked and the flag is not set.
        lifecycle.coroutineScope.launch {
            val locked = PatternLockHelper.cachedVisible()
                ?: PatternLockHelper.awaitVisible()
            val dim = PatternLockHelper.cachedFlag()
                ?: PatternLockHelper.awaitFlag()

            val cv = contentView.findViewById<ViewGroup>(android.R.id.content)
            if (locked) {
                // Locked with the flag true gives alpha 1.0, locked with it false gives 0.0 and
                // hides content, and unlocked gives 1.0; a null cv changes nothing.
                if (dim) cv?.alpha = 1.0f else cv?.alpha = 0.0f
            } else {
                cv?.alpha = 1.0f
            }
        }

        // ── Subscribe to security window events for FLAG_SECURE ──
        lifecycle.coroutineScope.launch {
            EventBus.events
                .collect { event ->
                    if (event != null && event.type == ShowSecurityWindowEvent::class.java) {
                        event.data as ShowSecurityWindowEvent
                        // A null cached value counts as not locked here, unlike the awaited reads
                        // above.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                            !hasLockView(contentView) &&
                            PatternLockHelper.cachedVisible() == true
                        ) {
                            setSecureFlag(window, secure = true)
                        }
                    }
                }
        }
    }

    private fun addLockView(lifecycle: Lifecycle, contentView: ViewGroup) {
        val lockView = LockPatternView(contentView.context)
        lockView.onSuccess = {
            lifecycle.coroutineScope.launch {
                // The unlock state is saved before removal, so the lock view stays until that call
                // returns.
                PatternLockHelper.saveUnlockState("1")
                removeLockView(contentView)
            }
        }
        lockView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        contentView.addView(lockView)
    }

    // ── Check if lock view is already attached ──
    override fun hasLockView(contentView: ViewGroup): Boolean {
        return contentView.findViewWithTag<View>("CaldedexLockPatternView") != null
    }

    override fun setSecureFlag(window: Window, secure: Boolean) {
        if (secure) {
            // Passing FLAG_SECURE as both value and mask sets only that bit and leaves other
            // window flags unchanged.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
