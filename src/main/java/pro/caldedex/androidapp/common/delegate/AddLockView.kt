package pro.caldedex.androidapp.common.delegate

import android.view.ViewGroup

suspend fun ViewGroup.addLockView(appLock: AppLockImp) {
    // Runs when the pattern matched: the unlock is stored first, then the lock view comes off.
    setPatternUnlock("1")
    appLock.removeLockView(this)
}
