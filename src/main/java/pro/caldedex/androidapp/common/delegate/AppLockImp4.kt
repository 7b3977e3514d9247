/*
 * A function object that, when invoked, launches a coroutine in the lifecycle's scope that calls
 * addLockView on the view group with the lock.
 */
package pro.caldedex.androidapp.common.delegate

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

class AppLockImp4(
    private val lifecycle: Lifecycle,
    private val appLock: AppLockImp,
    private val group: ViewGroup
) : () -> Unit {
    fun launchLockCheck() {
        // The coroutine is cancelled once the lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            group.addLockView(appLock = appLock)
        }
    }

    override fun invoke() {
        launchLockCheck()
    }
}
