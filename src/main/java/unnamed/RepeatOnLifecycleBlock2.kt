package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [fragment]. When not [nested], collection runs inside
 * [repeatOnLifecycle] on [owner] at [state]; otherwise the flow is collected directly
 * and the collector itself checks the lifecycle of [owner1].
 */
class RepeatOnLifecycleBlock2(
    private val nested: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EventHub.MarkItem?>,
    private val owner1: LifecycleOwner,
    private val fragment: ArticleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!nested) {
            // Collection starts each time owner reaches state and is cancelled when it drops
            // below, so events emitted meanwhile are missed unless the flow replays them.
            owner.repeatOnLifecycle(state) {
                flow.collect(
                    FontEventCollectorCoroutine(
                        owner1 = owner1,
                        state = state,
                        nested = true,
                        fragment = fragment
                    )
                )
            }
        } else {
            // Lifecycle does not cancel collection here; the collector instead discards items
            // arriving while owner1 is below state.
            flow.collect(
                FontEventCollector(
                    nested = true,
                    owner = owner1,
                    state = state,
                    fragment = fragment
                )
            )
        }
    }
}
