package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.ct2
import unnamed.xa1

/**
 * Run by repeatOnLifecycle in LifecycleCollectBlock, so each restart calls invoke again and builds
 * a fresh collector. Here owner is the viewOwner passed there.
 */
internal class FlowCollectBlock(
    private val flow: ct2,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: SummaryFragment,
) : suspend (xa1) -> Unit {

    override suspend fun invoke(scope: xa1) {
        flow.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(
            SearchEngineEventCollectorNested(false, owner, state, fragment)
        )
    }
}
