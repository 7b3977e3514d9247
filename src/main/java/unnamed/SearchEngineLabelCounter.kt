/*
 * Suspend function that returns the label repository's count, called with true, as Any?.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SearchEngineLabelCounter : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return LabelRepository.instance().labels.count(true)
    }
}
