/*
 * Handles picking the first lock-timeout choice by marking index 0 in the shared Compose state,
 * then saving the timeout value "0" and its label through the given scope.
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
 * Implements () -> Unit so an instance can be passed anywhere a plain click callback is expected.
 */
class UnlockTimeoutOption0(
    private val selectedText: MutableState<Int>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        selectedText.value = 0
        // The index is set before launching, so the UI shows the choice at once while both saves
        // run later.
        scope.launch {
            setLockTimeout("0")
            setLockTimeoutDes(App.instance.getString(R.string.lock_timeout_0))
        }
    }
}
