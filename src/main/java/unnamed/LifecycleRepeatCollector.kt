/*
 * Starts collecting a flow for an article fragment, either directly or inside repeatOnLifecycle on
 * owner.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun lifecycleRepeatCollector(
    directCollect: Boolean,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<*>,
    flowOwner: LifecycleOwner,
    fragment: ArticleFragment
) {
    // The lifecycle path cancels and restarts collection as owner moves below and back to
    // minState; the direct path collects once, passing true as the collector's first argument.
    if(!directCollect)owner.repeatOnLifecycle(minState, AddFontEventCollectLambda(flow, flowOwner, minState, null, fragment))
    else flow.collect(AddFontEventCollector(true, flowOwner, minState, fragment))
}
