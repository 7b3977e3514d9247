/*
 * Collects a flow into a nested emitter created with a false flag.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes or is cancelled.
 */
suspend fun Flow<*>.RepeatOnLifecycleCollectBlock(
    owner: LifecycleOwner,
    starter: Lifecycle.State,
    container: HomeContainerFragment
) = this.collect(NestedLifecycleGatedUpdateEmitter(false, owner, starter, container))
