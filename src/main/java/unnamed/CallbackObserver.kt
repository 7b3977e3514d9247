package unnamed

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

// Observer that hands every change to a callback; equal to any observer adapting the same function.
class CallbackObserver<T>(val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Only the wrapped function is compared, never the wrapper's identity.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashes that same function, so equal observers share a hash code.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        callback(value)
    }
}
