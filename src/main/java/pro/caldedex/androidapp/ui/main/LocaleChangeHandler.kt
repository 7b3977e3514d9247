/*
 * Reacts to bus items of class LocaleChangedEvent by applying the current locale to the main
 * activity and recreating it; null items and other event classes are ignored.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.LocaleChangedEvent
import unnamed.EventBus
import pro.caldedex.androidapp.utils.LocaleUtils

class LocaleChangeHandler(
    val atLeastState: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val state: Lifecycle.State,
    val mainActivity: MainActivity
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus makes this cast throw ClassCastException
        // before any check runs.
        val markItem = (value as EventBus.Bus?)
        // Skip events while the owner is below the required state
        if (atLeastState && !lifecycleOwner.lifecycle.currentState.isAtLeast(state)) {
            return
        }
        if (markItem == null || markItem.clazz != LocaleChangedEvent::class.java) {
            return
        }
        val localeChangedEvent = (markItem.event as LocaleChangedEvent)
        MainActivity.setBackground(true)
        mainActivity.resources.configuration.setLocale(LocaleUtils.currentLocale)
        // recreate() rebuilds the activity, so its resources reload under the locale set above.
        mainActivity.recreate()
    }
}
