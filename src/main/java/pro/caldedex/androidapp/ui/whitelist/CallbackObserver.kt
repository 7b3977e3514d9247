/*
 * Wraps a one-argument function as a LiveData Observer and passes each change to it. Equality and
 * hashing follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

class CallbackObserver(val callback: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two adapters are equal when they wrap the same callback
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) return Intrinsics.areEqual(
            this.functionDelegate,
            (other as FunctionAdapter).functionDelegate
        )
        else return false
    }

    override fun hashCode(): Int {
        // Uses the delegate's hash so that adapters which are equal also hash equally.
        return functionDelegate.hashCode()
    }
}
