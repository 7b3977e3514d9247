package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps another Flow so every collection goes through SummaryDetailCollector, which pairs the
 * caller's collector with the fragment.
 */
class SummaryDetailFlow(
	val flow: Flow<SummaryDetailState>,

	val fragment: SummaryDetailFragment

) : Flow<Any?> {

	override suspend fun collect(collector: FlowCollector<Any?>) {
		flow.collect(
			SummaryDetailCollector(collector, fragment)
		)
	}
}
