package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

class LoginAccountActivityBlock(
    private val flag: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<EventBus.Bus?>,
    private val owner1: LifecycleOwner,
    private val activity: LoginAccountActivity
) {
    // Collects the flow either only while the owner is in minState, or directly with a state check per event
    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, restarting collection each time
        // minState is reached; the direct collect returns only when the flow completes.
        if(!(flag))owner.repeatOnLifecycle(minState, ResetPasswordCollector(flow, owner1, minState, null, activity));
        else flow.collect(ResetPasswordBlock(true, owner1, minState, activity))
    }
}
