package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Without the flag the flow is only collected while the owner is at least in the given state.
internal suspend fun LifecycleRepeatCollector(
    r: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: FontEventStream,
    vname: LifecycleOwner,
    vp: FontPickerPopup
) = if (!r) {
    // Collection is cancelled below the state and restarted from the beginning each time it is
    // reached again.
    owner.repeatOnLifecycle(state) {
        // The lifecycle is tracked on owner, but vname is handed on.
        LifecycleRepeatBlock(
            flow = flow,
            owner = vname,
            state = state,
            vp = vp
        )
    }
} else flow.collect(
    FontEventCollector(
        true,
        vname,
        state,
        vp
    )
)
