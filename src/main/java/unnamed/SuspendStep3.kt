package unnamed

/**
 * Suspend step whose whole effect is calling start on the wrapped flow.
 */
class SuspendStep3(private val flow: Flow2) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        flow.start()
    }

}
