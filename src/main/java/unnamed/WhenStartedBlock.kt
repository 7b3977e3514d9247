/*
 * Binds a block to one value as a scope-taking lambda whose scope goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class WhenStartedBlock<T>(
    private val block: suspend (T) -> Unit,
    private val value: T,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(value)
    }
}
