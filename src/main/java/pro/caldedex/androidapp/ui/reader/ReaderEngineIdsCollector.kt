/*
 * Handles event-bus items: an engine-IDs change item makes the reader activity reload its search
 * engine, optionally only while the lifecycle owner is at least minState.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.ReaderEngineIdsChangeEvent

import unnamed.EventBus.Bus

class ReaderEngineIdsCollector(
    private val checkLifecycleState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val readerActivity: ReaderActivity
) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        // Null items, other event classes, and items arriving below minState while checking is on
        // are dropped without effect.
        if (
            (!checkLifecycleState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) &&
                value != null &&
                value.clazz == ReaderEngineIdsChangeEvent::class.java
        ) {
            // Fails when the item carries no payload.
            val event = value.event as ReaderEngineIdsChangeEvent

            readerActivity.loadSearchEngine()
        }
    }
}
