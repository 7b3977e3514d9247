package com.quaravex.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaravex.flowbus.android.observeLifecycle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * An app-wide event bus on shared flows. Every posted event goes out on [flow], which only the
 * subscribers collecting at that moment receive, and on [stickyFlow], which also hands the last
 * event to a subscriber that comes later. Subscribers pick their events by [Bus.clazz].
 */
object FlowBus {

    /**
     * One posted event with its exact class.
     */
    class Bus(val clazz: Class<*>, val event: Any?)

    private val mutableFlow = MutableSharedFlow<Bus?>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val mutableStickyFlow = MutableSharedFlow<Bus?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val flow: SharedFlow<Bus?> = mutableFlow

    val stickyFlow: SharedFlow<Bus?> = mutableStickyFlow

    /**
     * Posts [event] without suspending; callable from any thread.
     */
    fun post(event: Any) {
        val bus = Bus(event.javaClass, event)
        mutableStickyFlow.tryEmit(bus)
        mutableFlow.tryEmit(bus)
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
