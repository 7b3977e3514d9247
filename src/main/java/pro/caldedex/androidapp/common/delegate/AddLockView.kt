package pro.caldedex.androidapp.common.delegate

import android.view.ViewGroup

suspend fun ViewGroup.addLockView(appLock: AppLockImp) {
    // The lock view is attached only after waitForLockValue resumes.
    waitForLockValue("1")
    appLock.showLockView(this)
}
