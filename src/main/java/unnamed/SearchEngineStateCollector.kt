/*
 * Calls the fragment's callback with false for both arguments, then returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun collectSearchEngineState(source: AssistantFragment, collector: FlowCollector<Any?>) {
    source.callback.invoke(false, false)
}
