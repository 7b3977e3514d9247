/*
 * Wraps any flow as a Flow<Unit>, passing each upstream value through a SearchActivityCollector
 * bound to the given activity on each collect.
 */
package pro.caldedex.androidapp.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchActivityFlow(
    private val flow: Flow<*>,
    private val activity: SearchActivity
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(SearchActivityCollector(collector, activity))
    }

}
