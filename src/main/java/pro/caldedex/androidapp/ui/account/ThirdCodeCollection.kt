/*
 * Routes every flow value to a ThirdCodeCollector2 bound to the given activity.
 */
package pro.caldedex.androidapp.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

internal suspend fun collectThirdCodeEvents(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: AccountActivity
) {
    // Passing false turns off the lifecycle check, so minState has no effect here.
    flow.collect(ThirdCodeCollector2(false, owner, minState, activity))
}
