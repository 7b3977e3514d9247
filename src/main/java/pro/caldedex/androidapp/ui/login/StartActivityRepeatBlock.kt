/*
 * Collects atEmit once with a collector from startActivityInnerCollector given false;
 * startActivityLifecycleBlock calls this on each repeatOnLifecycle restart.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Flow

suspend fun startActivityRepeatBlock(
    atEmit: Flow<Any?>,
    atRepeat: LifecycleOwner,
    state: Lifecycle.State,
    block: StartActivity
) {
    val collector = startActivityInnerCollector(
        false, atRepeat, state, block
    )
    atEmit.collect(collector)
}
