/*
 * Selects lock-timeout index 6, then saves "3600000" and its label through setLockTimeout and
 * setLockTimeoutDes on the supplied scope.
 */
package pro.caldedex.androidapp.ui.lock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes

class UnlockTimeoutOption6(
    private val selectedText: MutableState<Int>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        selectedText.value = 6
        scope.launch {
            setLockTimeout("3600000")
            // The label is read from the app's string resources when the coroutine runs, not when
            // this object is created.
            setLockTimeoutDes(App.instance.getString(R.string.lock_timeout_1h))
        }
    }
}
