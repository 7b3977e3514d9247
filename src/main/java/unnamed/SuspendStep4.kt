package unnamed

/**
 * Suspend step whose whole effect is calling stop on the wrapped flow.
 */
class SuspendStep4(private val flow: Flow2) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        flow.stop()
    }

}
