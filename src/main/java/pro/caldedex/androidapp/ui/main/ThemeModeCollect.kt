/*
 * Collects an event flow until it ends, passing each value to a ThemeModeCollector with its
 * lifecycle check turned off.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectThemeModeSwitch(flow: Flow<Any?>, owner: LifecycleOwner, state: Lifecycle.State, activity: MainActivity) {
    // Because false is passed, owner and state are never consulted, so events are handled in any
    // lifecycle state.
    flow.collect(ThemeModeCollector(false, owner, state, activity))
}
