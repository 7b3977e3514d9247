/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each emitted value straight to it.
 */
package pro.caldedex.androidapp.ui.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Equality rests on the wrapped delegate, so two wrappers around the same lambda compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashed from the delegate so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
