/*
 * Hides the content view while a pattern lock is enabled and not yet unlocked; otherwise it shows
 * fully.
 */
package pro.caldedex.androidapp.common.delegate

import android.view.ViewGroup

suspend fun ViewGroup.applyBackgroundAlpha() {
    // Suspend only when a value isn't available yet
    val lockEnabled = patternLockEnabled ?: hasPatternLock()
    val isLocked = patternUnlocked ?: isPatternUnlock()
    if (lockEnabled) {
        // The unlock value picks between opaque and fully transparent here.
        findViewById<ViewGroup>(android.R.id.content)?.alpha = if (isLocked) 1f else 0f
    } else {
        findViewById<ViewGroup>(android.R.id.content)?.alpha = 1f
    }
}
