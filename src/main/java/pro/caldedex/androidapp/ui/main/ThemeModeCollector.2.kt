/*
 * Reacts to values from an event flow. When a value wraps a ThemeModeSwitchEvent, it calls
 * MainActivity.setBackground(true) and then recreates the activity. An optional gate drops values
 * unless the owner's lifecycle is at least the given state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ThemeModeSwitchEvent
import unnamed.EventBus
import unnamed.ViewUtils

class ThemeModeCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is ignored. Any non-null value of another type throws ClassCastException
        // here, before the lifecycle gate is checked.
        val flow = value as EventBus.MarkItem<*>?
        if (!checkLifecycle || owner.lifecycle.currentState.isAtLeast(state)) {
            if (flow != null && ViewUtils.isInstance(flow.type, ThemeModeSwitchEvent::class.java)) {
                val event = flow.payload as ThemeModeSwitchEvent
                MainActivity.setBackground(true)
                // Activity.recreate rebuilds the activity, and setBackground has already run
                // before that rebuild starts.
                activity.recreate()
            }
        }
    }

}
