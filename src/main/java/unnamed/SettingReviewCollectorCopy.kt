/*
 * Handles each event-bus message by refreshing the setting fragment's reviews, but only for
 * yearly-review updates that pass the optional lifecycle check.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.YearlyReviewUpdate

class SettingReviewCollectorCopy(
    private val flag: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val settingFragment: SettingFragment
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // A null message or any other event class is ignored. When flag is set, the owner's
        // current state must be at least state, or the refresh does not run.
        if ((!flag || owner.lifecycle.currentState.isAtLeast(state))
            && value != null
            && value.clazz == YearlyReviewUpdate::class.java
        ) {
            // fails when the payload does not match the announced type
            value.event as YearlyReviewUpdate
            settingFragment.refreshReviews()
        }
    }
}
