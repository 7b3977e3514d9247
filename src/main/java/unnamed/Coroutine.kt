package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Coroutine<T> constructor(
    @JvmField val dispatcher: Flow<T>,
    @JvmField val block: Function1<T, Any?>,
    @JvmField val areEquivalent: Function2<Any?, Any?, Boolean>,
) : Flow<T> {

    // Passes a value on only when its key differs from the key of the last value passed on.
    override suspend fun collect(collector: FlowCollector<T>) {
        // Kept per collection, so each collector starts fresh; the sentinel lets the first value
        // through even when its key is null.
        var last: Any? = unset
        dispatcher.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val mapped = block(value)
                if (last !== unset && areEquivalent(last, mapped)) return
                last = mapped
                collector.emit(value)
            }

        })
    }

}
