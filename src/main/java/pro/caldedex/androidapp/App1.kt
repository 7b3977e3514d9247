/*
 * Fills the title TextView of an empty or error state view with a message taken from the state
 * value, after the base PendingState handling has run.
 */
package pro.caldedex.androidapp

import android.view.View
import android.widget.TextView
import com.drake.statelayout.StateLayout
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.StateLayoutData
import unnamed.LoadState
import unnamed.PendingState

class App1 : PendingState {

    override fun onEmptyOrError(layout: StateLayout, view: View, loadState: LoadState, value: Any?) {
        super.onEmptyOrError(layout, view, loadState, value)

        // Show the message carried by the state value in the title view
        if (loadState in arrayOf(LoadState.EMPTY, LoadState.ERROR)) {
            (value as? StateLayoutData)?.also {
                view.findViewById<TextView>(R.id._title)?.text = it.content
            }
            (value as? State)?.also {
                view.findViewById<TextView>(R.id._title)?.text = it.message
            }
            (value as? String)?.also {
                view.findViewById<TextView>(R.id._title)?.text = it
            }
        }
    }

    /**
     * Adds nothing beyond the base handling.
     */
    override fun onAnyState(layout: StateLayout, view: View, loadState: LoadState, value: Any?) {
        super.onAnyState(layout, view, loadState, value)
    }

}
