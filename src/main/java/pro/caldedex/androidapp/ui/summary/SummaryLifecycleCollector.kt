package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// <synthetic class>
class SummaryLifecycleCollector(
    val `$collectOnce`: Boolean,
    val `$this_repeatOnLifecycle`: LifecycleOwner,
    val `$state`: Lifecycle.State,
    val `$this_collectIn`: Flow<*>,
    val `$lifecycleOwner`: LifecycleOwner,
    val `this$0`: SummaryFragment
) {

    /**
     * Suspends until collection ends; in the repeating branch, repeatOnLifecycle returns only once
     * the lifecycle is destroyed.
     */
    suspend fun collectFlow() {
        val finalCollectOnce: Boolean = this@SummaryLifecycleCollector.`$collectOnce`
        if (!finalCollectOnce) {
            // Re-collect every time the lifecycle reaches the given state again
            return this@SummaryLifecycleCollector.`$this_repeatOnLifecycle`.repeatOnLifecycle(this@SummaryLifecycleCollector.`$state`) {
                // This block is cancelled whenever the lifecycle drops below the state, so
                // collection pauses and restarts with it.
                this@SummaryLifecycleCollector.`$this_collectIn`.collect(SearchEnginesUpdateLifecycleCollector(
                    false,
                    this@SummaryLifecycleCollector.`$lifecycleOwner`,
                    this@SummaryLifecycleCollector.`$state`,
                    this@SummaryLifecycleCollector.`this$0`
                ))
            }
        } else {
            // Collects once, without lifecycle gating; the collector gets true here but false in
            // the repeating branch.
            return this@SummaryLifecycleCollector.`$this_collectIn`.collect(SummaryFlowCollector(true, this@SummaryLifecycleCollector.`$lifecycleOwner`, this@SummaryLifecycleCollector.`$state`, this@SummaryLifecycleCollector.`this$0`))
        }
    }
}
