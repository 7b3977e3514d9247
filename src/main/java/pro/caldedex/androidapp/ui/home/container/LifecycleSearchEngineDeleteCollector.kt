/*
 * Collects this flow with a SearchEngineDeleteCollector built with the lifecycle check off, so
 * deletes are applied in any lifecycle state.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectSearchEngineDeletes(owner: LifecycleOwner, state: Lifecycle.State, fragment: HomeContainerFragment) {
    collect(SearchEngineDeleteCollector(false, owner, state, fragment))
}
