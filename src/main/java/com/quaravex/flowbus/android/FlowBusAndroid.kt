/*
 * Delivers FlowBus events to a lifecycle-bound callback. The FlowBus extension picks the sticky or
 * plain flow, the Flow extension picks the lifecycle owner and launches collection, and
 * collectInternal filters events by exact class before calling block. Collection either restarts
 * on each entry into activeState or runs once, dropping events outside it.
 */
package com.quaravex.flowbus.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaravex.flowbus.FlowBus
import com.quaravex.flowbus.InternalFlowBusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * **[lifecycleOwner]的周期大于等于[activeState]的时候并且有新消息的时候进行消费**
 * 1. **block运行在主线程**
 * 2. **当前 [FlowBus]真实的订阅者类型为[T]**
 * @param activeState 默认值为CREATED。[dropWhenInactive]为false的时候，生命周期每次达到[activeState]时重新订阅，低于[activeState]时取消订阅
 * @param dropWhenInactive 默认值为false。若为true，当[lifecycleOwner]的生命周期小于[activeState]的时候收到的事件会被丢弃，生命周期大于等于[activeState]的时候收到新消息才会被消费。当值为false的时候订阅者会被挂起，属于重复订阅。
 * 1. 如果[lifecycleOwner]是Fragment并且有View，那么会使用其ViewLifecycleOwner。
 * @param sticky 默认值false
 */
inline fun <reified T> FlowBus.observeLifecycle(
    lifecycleOwner: LifecycleOwner, activeState: Lifecycle.State = Lifecycle.State.CREATED,
    dropWhenInactive: Boolean = false, sticky: Boolean = false,
    crossinline block: (T) -> Unit
) {
    if (sticky) stickyFlow.observeLifecycle(lifecycleOwner, activeState, dropWhenInactive, block) else
        flow.observeLifecycle(lifecycleOwner, activeState, dropWhenInactive, block)
}

@InternalFlowBusApi
inline fun <reified T> Flow<FlowBus.Bus?>.observeLifecycle(
    lifecycleOwner: LifecycleOwner, activeState: Lifecycle.State,
    dropWhenInactive: Boolean, crossinline block: (T) -> Unit
) {
    // A Fragment with a view uses its view lifecycle, so collection is tied to that view rather
    // than to the fragment.
    val owner = if (lifecycleOwner is Fragment && lifecycleOwner.view != null) {
        lifecycleOwner.viewLifecycleOwner
    } else lifecycleOwner
    owner.lifecycleScope.launch {
        if (!dropWhenInactive) {
            // repeatOnLifecycle cancels collection when the state falls below activeState and
            // starts a new one on return.
            owner.repeatOnLifecycle(activeState) {
                collectInternal<T>(lifecycleOwner, activeState, false, block)
            }
        } else {
            // One collection lasts for the whole scope, and collectInternal skips events that
            // arrive while inactive.
            collectInternal<T>(lifecycleOwner, activeState, true, block)
        }
    }
}

@InternalFlowBusApi
suspend inline fun <reified T> Flow<FlowBus.Bus?>.collectInternal(
    lifecycleOwner: LifecycleOwner, activeState: Lifecycle.State,
    dropWhenInactive: Boolean, crossinline block: (T) -> Unit
) {
    collect {
        if (!dropWhenInactive || lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) {
            // The class must equal T exactly, so a subclass event never reaches an observer of its
            // superclass, and null items are ignored.
            if (it != null && it.clazz == T::class.java) block(it.event as T)
        }
    }
}
