/*
 * Wraps an upstream flow so each collection sends its values through a RecycleBinCollector bound
 * to the fragment.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecycleBinTransform(
    private val transform: Flow<Any?>,
    private val owner: RecycleBinFragment
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = transform.collect( RecycleBinCollector(collector, owner) )
}
