/*
 * Passes each value of the flow to repeatOnLifecycleBlock4, optionally gated by a lifecycle state.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow either inside repeatOnLifecycle of ownerForRepeat or directly in the current coroutine.
internal suspend fun LifecycleOwner.repeatOnLifecycleBlock3(
  inlineCollect: Boolean,
  ownerForRepeat: LifecycleOwner,
  minState: Lifecycle.State,
  flow: Flow<String?>,
  host: ArticleFragment,
) {
  if (!inlineCollect) {
    // Collection is cancelled whenever ownerForRepeat drops below minState and restarted when it
    // returns, so the flow is collected anew each time.
    ownerForRepeat.repeatOnLifecycle(minState) {
      flow.collect { repeatOnLifecycleBlock4(inlineCollect, this@repeatOnLifecycleBlock3, minState, it, host) }
    }
  } else {
    // Here this is the receiver owner, the same one the other branch names explicitly.
    flow.collect { repeatOnLifecycleBlock4(inlineCollect, this, minState, it, host) }
  }
}
