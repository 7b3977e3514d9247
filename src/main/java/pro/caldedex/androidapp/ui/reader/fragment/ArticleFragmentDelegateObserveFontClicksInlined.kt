/*
 * Does the same font-click forwarding as observeFontClicks, but as a suspend function that takes
 * every parameter directly instead of returning a lambda.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.Flow

suspend fun observeFontClicksInlined(
    delegate: ArticleFragmentDelegate,
    dropWhenInactive: Boolean,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    flow: Flow<FlowBus.Bus<*>?>,
    lifecycleOwner: LifecycleOwner,
) {
    if (!dropWhenInactive) {
        // Suspends here until owner is destroyed, re-entering the block each time owner reaches
        // activeState; the return after it keeps the second collector from also running.
        owner.repeatOnLifecycle(activeState) {
            flow.collect { result ->
                if (
                    !dropWhenInactive ||
                    lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val bus = result as? FlowBus.Bus<Any?>
                    if (bus?.clazz == OnClickInternalFont::class.java) {
                        // The cast relies on the clazz match above meaning the event object really
                        // is an OnClickInternalFont.
                        val event = bus.event as OnClickInternalFont
                        if (!event.isShare) {
                            delegate.fragment.handlerFontClick(event.v)
                        }
                    }
                }
            }
        }
        return
    }

    // Reached only when dropWhenInactive is true, so the check below comes down to the lifecycle
    // state test, and items seen below activeState are discarded.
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
