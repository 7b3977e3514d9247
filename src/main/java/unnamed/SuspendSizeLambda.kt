package unnamed

import kotlinx.coroutines.CoroutineScope

// Counts the entries returned by the store query.
class SuspendSizeLambda : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(p1: CoroutineScope): Int {
        // Returns only the entry count, querying with true and the current QueryArgument.
        return Repository.getInstance().getStore().canMtuFixOnPixel3a(
            true,
            QueryArgument.get()
        ).size
    }
}
