/*
 * Fetches an insight from the owner's repository by its engine id, returned untyped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSuspendAction(owner: SummaryDetailViewModel): Any? {
    val source = owner.repository
    val engineId = owner.engineId
    return source.fetchInsight(engineId)
}
