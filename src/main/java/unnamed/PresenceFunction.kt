/*
 * Reports whether an Outcome has a ready lazy holder; a null holder counts as absent, not an
 * error.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object PresenceFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        return isPresent(o as Outcome)
    }

    fun isPresent(outcome: Outcome): Boolean {
        val holder = outcome.lazyHolder()
        return holder != null && holder.isReady()
    }
}
