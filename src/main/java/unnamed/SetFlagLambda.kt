/*
 * Singleton one-argument function that casts its argument to Event2 (other types or null throw)
 * and calls setFlag on it with true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object SetFlagLambda : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        onEvent(p1 as Event2)
        return Unit
    }

    fun onEvent(event: Event2) {
        setFlag(event, true)
    }
}
