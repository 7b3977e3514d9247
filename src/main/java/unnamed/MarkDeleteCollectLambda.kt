/*
 * Collects the given flow until it completes, passing each item to a MarkDeleteCollector built
 * from the stored owner, state and fragment.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class MarkDeleteCollectLambda(private val flow: Flow<EventBus.Bus?>, private val owner: LifecycleOwner, private val state: Lifecycle.State, private val articleFragment: ArticleFragment) {

    suspend operator fun invoke() {
        // Passing false makes the collector skip its lifecycle check, so every item is handled
        // whatever the owner's current state.
        flow.collect(MarkDeleteCollector(false, owner, state, articleFragment))
    }
}
