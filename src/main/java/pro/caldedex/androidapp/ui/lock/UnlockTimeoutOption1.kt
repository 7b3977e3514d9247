/*
 * Applies the lock-timeout choice at index 1 by updating the shared selection state, then saving
 * the value "60000" and its text label in a coroutine.
 */
package pro.caldedex.androidapp.ui.lock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes

class UnlockTimeoutOption1(
    private val selectedText: MutableState<Int>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Written synchronously on the caller's thread, before the launched coroutine runs.
        selectedText.value = 1
        // Both setters run one after the other inside this coroutine, so the label is written
        // after the timeout value.
        scope.launch {
            setLockTimeout("60000")
            setLockTimeoutDes(App.instance.getString(R.string.lock_timeout_1))
        }
    }
}
