/*
 * A callback that checks the registry's state each time it runs and acts only when that check
 * returns false.
 */
package unnamed

class CacheInvalidator(
    textProvider: TextProvider? = null,
    val registry: Registry2,
) : Function0<Unit> {
    override fun invoke() {
        invalidateIfNeeded()
    }

    fun invalidateIfNeeded() {
        val isInvalid: Boolean = Eligibility.check(null, registry.state())
        // On a false result, an EligibilityMapper is registered on the registry's listeners and
        // the descriptor is invalidated, if descriptor() returns one.
        if (!isInvalid) {
            CollectionsUtils.register(
                listeners = registry.listeners(),
                listener = EligibilityMapper(),
            )
            registry.descriptor()?.invalidate()
        }
    }
}
