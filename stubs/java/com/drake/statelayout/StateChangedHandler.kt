// Stands in for com.drake.statelayout.StateChangedHandler (StateLayout, not served): puts a state's
// view into the layout and takes the previous one out; an app may override either step.
package com.drake.statelayout

import android.view.View

interface StateChangedHandler {

    /** Takes the view of the state being left out of the layout. */
    fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        container.removeView(state)
    }

    /** Puts the view of the state being shown into the layout. */
    fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent == null) {
            container.addView(state)
        }
    }

    /** The handler used where neither the layout nor StateConfig names one. */
    companion object DEFAULT : StateChangedHandler
}
