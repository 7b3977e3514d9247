/*
 * Reacts to event-bus values by restarting the activity with the current locale. Only a non-null
 * value whose class is LocaleChangedEvent triggers it; when checkLifecycle is set, the owner must
 * also be at least in minState.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.LocaleChangedEvent
import unnamed.EventBus
import pro.caldedex.androidapp.utils.LocaleUtils

class LocaleChangedCollector(
    private val checkLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // When checkLifecycle is false the lifecycle state is ignored, and null values or events
        // of any other class are dropped without effect.
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) && value != null
            && value.clazz == LocaleChangedEvent::class.java
        ) {
            val event = value.event as LocaleChangedEvent
            MainActivity.setBackground(true)
            val config = activity.resources.configuration
            // The locale is written into the live configuration before recreate, which rebuilds
            // the activity.
            config.setLocale(LocaleUtils.currentLocale)
            activity.recreate()
        }
    }
}
