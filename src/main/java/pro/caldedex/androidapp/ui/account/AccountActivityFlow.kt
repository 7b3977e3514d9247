package pro.caldedex.androidapp.ui.account

import unnamed.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow for [activity]; collecting it collects the upstream
 * through a collector that hands each value on downstream.
 */
fun <T> Flow<T>.withAccountActivity(activity: AccountActivity): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect subscribes to the upstream again; nothing is shared between collectors.
        this@withAccountActivity.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Values pass through unchanged and in order; a downstream exception stops the
                // upstream.
                collector.emit(value)
            }
        })
    }
}
