/*
 * Builds a suspend function that listens on a FlowBus stream and passes each non-share
 * OnClickInternalFont event's v to the delegate fragment's handlerFontClick. The dropWhenInactive
 * flag chooses how the lifecycle gates this. When it is false, collection restarts with owner's
 * lifecycle. When it is true, one collection runs and events are discarded while lifecycleOwner is
 * below activeState.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow

fun observeFontClicks(
    delegate: ArticleFragmentDelegate,
): suspend (Boolean, LifecycleOwner, Lifecycle.State, Flow<FlowBus.Bus<*>?>, LifecycleOwner) -> Unit {
    return {
            dropWhenInactive: Boolean,
            owner: LifecycleOwner,
            activeState: Lifecycle.State,
            flow: Flow<FlowBus.Bus<*>?>,
            lifecycleOwner: LifecycleOwner,
        ->
        if (!dropWhenInactive) {
            // repeatOnLifecycle starts the block each time owner reaches activeState, cancels it
            // when owner falls below, and returns only once owner is destroyed; this collector
            // never sees items emitted while it is cancelled.
            owner.repeatOnLifecycle(activeState) {
                flow.collect { result ->
                    if (
                        !dropWhenInactive ||
                        lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
                    ) {
                        // The safe cast yields null for a null item or a non-Bus value, and the
                        // null-safe clazz comparison below then rejects it.
                        @Suppress("UNCHECKED_CAST")
                        val bus = result as? FlowBus.Bus<Any?>
                        if (bus?.clazz == OnClickInternalFont::class.java) {
                            val event = bus.event as OnClickInternalFont
                            if (!event.isShare) {
                                delegate.fragment.handlerFontClick(event.v)
                            }
                        }
                    }
                }
            }
        } else {
            // This collection is never restarted. The state test skips items while lifecycleOwner
            // is below activeState: with activeState STARTED, a click emitted while it is only
            // CREATED is dropped, not delayed.
            flow.collect { result ->
                if (
                    !dropWhenInactive ||
                    lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val bus = result as? FlowBus.Bus<Any?>
                    if (bus?.clazz == OnClickInternalFont::class.java) {
                        val event = bus.event as OnClickInternalFont
                        if (!event.isShare) {
                            delegate.fragment.handlerFontClick(event.v)
                        }
                    }
                }
            }
        }
    }
}
