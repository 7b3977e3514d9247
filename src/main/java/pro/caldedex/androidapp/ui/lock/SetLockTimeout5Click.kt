/*
 * Click action that marks option 3 selected at once, then in a coroutine on the given scope passes
 * the timeout and its localized label to the lock-timeout setters, value first.
 */
package pro.caldedex.androidapp.ui.lock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.delegate.setLockTimeout
import pro.caldedex.androidapp.common.delegate.setLockTimeoutDes

/**
 * Selects the 5 minute lock timeout and stores it with its description.
 */
internal class SetLockTimeout5Click(private val selectedText: MutableState<Int>,
                                    private val scope: CoroutineScope) : (() -> Unit) {
    override fun invoke() {
        selectedText.value = 3
        scope.launch {
            // 300000 ms is 5 × 60 × 1000, passed as a string.
            setLockTimeout("300000")
            setLockTimeoutDes(App.instance.getString(R.string.lock_timeout_5))
        }
    }
}
