/*
 * Applies the lock-timeout choice at index 2, updating the shared selection first and then saving
 * "120000" with its label on the supplied scope.
 */
package pro.caldedex.androidapp.ui.lock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes

class UnlockTimeoutOption2(
    private val selectedText: MutableState<Int>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Other option classes write their own index into the same MutableState, so whichever
        // option ran last decides what is selected.
        selectedText.value = 2
        scope.launch {
            // The value is passed as a string, not a number.
            setLockTimeout("120000")
            setLockTimeoutDes(App.instance.getString(R.string.lock_timeout_2))
        }
    }
}
