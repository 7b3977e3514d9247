package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Observer
import unnamed.i13
import unnamed.a13

class FunctionObserver(private val callback: Function1<Any?, Any?>) : Observer<Any?>, i13 {

    override val functionDelegate: a13
        get() = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Any Observer that is also i13 compares equal when it holds the same delegate, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is i13) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the delegate that equals compares.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
