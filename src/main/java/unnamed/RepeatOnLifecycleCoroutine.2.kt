/*
 * Collects the given flow for the fragment, either bound to the lifecycle or at once, depending on
 * the initialized flag.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun RepeatOnLifecycleCoroutine(
    initialized: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<*>,
    owner: LifecycleOwner,
    fragment: ArticleFragment
) {
 // When not initialized, repeatOnLifecycle starts the block each time lifecycleOwner reaches
 // minState and cancels it when the lifecycle falls below that state.
 if(!initialized){
     lifecycleOwner.repeatOnLifecycle(minState) {
         SuperProEventCollectorSuspend(flow, owner, minState, fragment)
     }
 }else {
     // Collect straight away instead of restarting with the lifecycle
     flow.collect(SuperProEventEmitter(true, owner, minState, fragment))
 }
}
