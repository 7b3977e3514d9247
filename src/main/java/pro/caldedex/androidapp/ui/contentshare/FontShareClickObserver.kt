/*
 * Collects values from an event flow and, when a font-click event flagged for sharing arrives,
 * hands its font to the fragment's second view model through setShareFont. A value is ignored when
 * it is null, when its clazz is not OnClickExtraFontEvent, or when checkLifecycle is true and the
 * owner is below minState.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.OnClickExtraFontEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Intrinsics

class FontShareClickObserver(
    val checkLifecycle: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val handler: ContentShareFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The nullable cast lets null through, but any non-null value that is not an EventBus.Bus
        // throws ClassCastException here.
        val event = value as EventBus.Bus?
        // Handle font click events only while the owner is active enough (if requested)
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) && event != null && Intrinsics.areEqual(event.clazz, OnClickExtraFontEvent::class.java)) {
            val fontEvent = event.event as OnClickExtraFontEvent
            // Font clicks whose isShare is false end here with no effect.
            if (fontEvent.isShare) {
                handler.viewModel2.setShareFont(fontEvent.font)
            }
        }
    }
}
