/*
 * Collects a flow into the article fragment through FontEventCollectorAlt, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun collectFontEvents(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    article: ArticleFragment
) {
    // With checkState false the lifecycle gate is skipped, so events are handled whatever the
    // owner's current state.
    val collector = FontEventCollectorAlt(
        checkState = false,
        owner = owner,
        state = state,
        article = article
    )
    flow.collect(collector)
}
