/*
 * Casts the argument to Outcome and reports whether its score meets ScoreLimits.limit(8).
 */
package unnamed

import kotlin.jvm.internal.Lambda

object BooleanPredicateFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        return matches(o as Outcome)
    }

    fun matches(outcome: Outcome): Boolean {
        return outcome.score().meets(ScoreLimits.limit(8))
    }
}
