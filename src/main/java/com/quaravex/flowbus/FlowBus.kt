package com.quaravex.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaravex.flowbus.android.observeLifecycle
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

/**
 * The app-wide event bus (the flows of EventBus). [flow] carries the events posted while a
 * subscriber collects; [stickyFlow] carries the sticky ones and hands the last of them to a
 * subscriber that comes later. Subscribers pick their events by [Bus.clazz].
 */
object FlowBus {

    /**
     * One posted event with its exact class.
     */
    interface Bus {
        val clazz: Class<*>
        val event: Any?
    }

    val flow: Flow<Bus?> get() = EventBus.dropLatestEvents

    val stickyFlow: Flow<Bus?> get() = EventBus.replayEvents

    /**
     * Posts [event] without suspending; a sticky event also reaches later subscribers of
     * [stickyFlow].
     */
    fun post(event: Any, sticky: Boolean = false) {
        EventBus.post(event, sticky)
    }

    /**
     * Delivers on the main thread each event of class [T] posted while [lifecycleOwner] is at
     * least [activeState].
     */
    inline fun <reified T> observe(
        lifecycleOwner: LifecycleOwner,
        activeState: Lifecycle.State = Lifecycle.State.CREATED,
        crossinline block: (T) -> Unit
    ) {
        observeLifecycle(lifecycleOwner, activeState, block = block)
    }
}
