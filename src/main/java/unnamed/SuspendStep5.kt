package unnamed

/**
 * Suspend step whose whole effect is calling finish on the wrapped flow.
 */
class SuspendStep5(private val flow: Flow2) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        flow.finish()
    }

}
