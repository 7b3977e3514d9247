package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [ct] right away when [isOk] is set, otherwise only while [lifecycleOwner]
 * is at least in [state].
 * */
internal suspend fun repeatOnLifecycleCoroutine2(isOk: Boolean, lifecycleOwner: LifecycleOwner, state: Lifecycle.State,
                                                 ct: Flow<Any?>, owner: LifecycleOwner, you: JsCommandSwitchMap
) {
    when(isOk) {
        // Runs once regardless of lifecycle, suspending until the flow completes.
        true -> ct.collect(SearchEngineMoveCollector(true, owner, state, you))
        else -> lifecycleOwner.repeatOnLifecycle(state) {
            // Collection is cancelled whenever the owner drops below state and restarted on
            // re-entry, so the flow may be collected repeatedly.
            ct.collect(SearchEngineMoveCollectorInner(false, owner, state, you))
        }
    }
}
