package pro.caldedex.androidapp.ui.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.getPatternLock
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes
import pro.caldedex.androidapp.common.delegate.setPatternLock
import pro.caldedex.androidapp.common.delegate.setPatternUnlock

/**
 * Compares the entered pattern with the stored one. On a mismatch an error is shown;
 * on a match the stored value is cleared and the screen is closed after a short pause.
 */
fun verifyPattern(pattern: String, fragment: LockPatternFragment): suspend CoroutineScope.() -> Unit = {
    if (pattern != getPatternLock()) {
        fragment.addFlags(LockPatternFragment.FLAG_ERROR)
        fragment.showMessage(fragment.getString(R.string.pattern_lock_timeout_text))
    } else {
        // The stored pattern is cleared before leaving, so the same pattern cannot match again.
        setPatternLock("")
        setPatternUnlock("")
        setLockTimeoutDes("")
        setLockTimeout("")
        // Suspends only this coroutine for 200 ms before the screen closes.
        delay(200L)
        fragment.requireActivity().onBackPressed()
    }
}
