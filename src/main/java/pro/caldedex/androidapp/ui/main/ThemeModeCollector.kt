/*
 * Turns each theme-mode switch event from the bus into setting the background flag and recreating
 * the activity.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.ThemeModeSwitchEvent

import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class ThemeModeCollector(
    val flowLifecycle: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val lifecycleState: Lifecycle.State,
    val mainActivity: MainActivity,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // With flowLifecycle true, events that arrive while the owner is below lifecycleState,
        // such as CREATED when STARTED is required, are dropped; null values and other event
        // classes are always dropped.
        if ((!flowLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(lifecycleState)) && null != value &&
            value.clazz == ThemeModeSwitchEvent::class.java
        ) {
            value.event as ThemeModeSwitchEvent
            MainActivity.setBackground(true)
            mainActivity.recreate()
        }
    }
}
