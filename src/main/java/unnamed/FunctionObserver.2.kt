/*
 * Adapts a one-argument function into a LiveData Observer that hands each new value to that
 * function.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

internal class FunctionObserver(val callback: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(args: Any?) {
        callback.invoke(args)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }


    /**
     * An object that is both an Observer and a FunctionAdapter counts as equal when it wraps an
     * equal function, which matches hashCode below.
     */
    override fun equals(o: Any?): Boolean {
        if (o is Observer<*> && o is FunctionAdapter) {
            return functionDelegate == o.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
