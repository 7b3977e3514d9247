package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Continuation
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RenameEvent
import kotlin.jvm.internal.Intrinsics

class ThemeActivityLifecycleCollectorAlt(
    val flag: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val activity: ThemeActivity
) : FlowCollector<Any?> {
    // Rebuilds the view when a rename event arrives, optionally only while the owner is at least in the given state.
    override suspend fun emit(value: Any?) {
        // A null value passes the cast and is ignored by the check below; a non-null value of any
        // other type throws here.
        val event = value as EventBus.Bus?
        if ((!flag || owner.lifecycle.currentState.isAtLeast(state))
            && event != null
            && event.payload() is RenameEvent
        ) {
            val f = event.payload() as RenameEvent
            // With flag false, a rename event rebuilds the view whatever lifecycle state the owner
            // is in.
            activity.initView()
        }
        return Unit
    }
}
