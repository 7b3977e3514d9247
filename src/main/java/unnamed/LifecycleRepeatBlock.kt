package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Collects the stream into the alternate collector with false as its flag.
 */
internal suspend fun LifecycleRepeatBlock(
    flow: FontEventStream,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    vp: FontPickerPopup
) = flow.collect(
    FontEventCollectorAlt(
        false,
        owner,
        state,
        vp
    )
)
