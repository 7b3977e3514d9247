package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow for [target]: right away when [eager] is set, otherwise each time
 * [lifecycleOwner] reaches [minState].
 */
internal suspend fun Flow<*>.repeatOnLifecycleLambda(
    eager: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    compatOwner: LifecycleOwner,
    target: ArticleFragment): Unit = if (eager) {
    // Eager collection runs once, outside any lifecycle restart.
    collect(LifecycleCollector(true, compatOwner, minState, target))
} else {
    // repeatOnLifecycle cancels collection below minState and restarts it on return, suspending
    // until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(minState,
        MarkUpdateSuspendLambda(this@repeatOnLifecycleLambda, compatOwner, minState, target))
}
