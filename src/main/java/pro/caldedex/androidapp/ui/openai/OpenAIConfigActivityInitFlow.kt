/*
 * Wraps an upstream flow so that each collected value passes through
 * OpenAIConfigActivityMapCollector, which updates the activity and emits Unit.
 */
package pro.caldedex.androidapp.ui.openai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenAIConfigActivityInitFlow(
    private val upstream: Flow<Any?>,
    private val activity: OpenAIConfigActivity,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(OpenAIConfigActivityMapCollector(collector, activity))
    }
}
