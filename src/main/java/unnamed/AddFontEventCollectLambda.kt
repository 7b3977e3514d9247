/*
 * Drains a bus flow into a font-event collector bound to an article fragment.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.Flow

/**
 * Passing false disables the lifecycle gate, so owner and minState have no effect on this path.
 */
suspend fun addFontEventCollectLambda(
    flow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    arg: ArticleFragment,
) = flow.collect(AddFontEventCollector(false, owner, minState, arg))
