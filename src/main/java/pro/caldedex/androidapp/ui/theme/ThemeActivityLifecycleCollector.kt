package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Continuation
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RenameEvent
import kotlin.jvm.internal.Intrinsics

class ThemeActivityLifecycleCollector(
    val flag: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val activity: ThemeActivity
) : FlowCollector<Any?> {
    // Rebuilds the view when a rename event arrives, optionally only while the owner is at least in the given state.
    override suspend fun emit(value: Any?) {
        // Null passes through and is skipped below; any non-null value of another type throws a
        // ClassCastException here.
        val event = value as EventBus.Bus?
        if ((!flag || owner.lifecycle.currentState.isAtLeast(state))
            && event != null
            && event.payload() is RenameEvent
        ) {
            val f = event.payload() as RenameEvent
            // When flag is false the lifecycle state is never checked, so the view rebuilds even
            // if the owner is below the state.
            activity.initView()
        }
        return Unit
    }
}
