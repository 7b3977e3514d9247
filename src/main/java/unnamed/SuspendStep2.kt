package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Suspend step whose whole effect is calling collect on the wrapped flow.
 */
class SuspendStep2(private val flow: Flow<*>) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        flow.collect()
    }

}
