/*
 * Adds a MarkRepository extension that sends one UpdateMarkId request on the IO dispatcher,
 * passing both ids as named parameters.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Sends the UpdateMarkId request that replaces markId with newMarkId.
 */
suspend fun MarkRepository.updateMarkId(markId: String, newMarkId: String) {
    coroutineScope {
        val params = mapOf("markId" to markId, "newMarkId" to newMarkId)
        // The function suspends until this IO-dispatched request returns.
        withContext(Dispatchers.IO) {
            request(ApiMethod.UpdateMarkId.key, params, retry = false)
        }
    }
}
