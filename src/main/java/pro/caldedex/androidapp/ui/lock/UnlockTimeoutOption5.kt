/*
 * Selects lock-timeout index 5 and saves the value "1800000" with its label. The state change
 * happens immediately, and the saves run in a coroutine on the supplied scope.
 */
package pro.caldedex.androidapp.ui.lock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes

class UnlockTimeoutOption5(
    private val selectedText: MutableState<Int>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        selectedText.value = 5
        scope.launch {
            // If the scope is cancelled before this runs, the selection index stays changed but
            // neither value is saved.
            setLockTimeout("1800000")
            setLockTimeoutDes(App.instance.getString(R.string.lock_timeout_30))
        }
    }
}
