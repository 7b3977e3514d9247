/*
 * Shows the lock view with a status text and color, and on each change joins the raw objects into
 * one string and passes it to unlockReceiver.unlock in a coroutine on the app scope.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.launch

class LockViewNotifier(private val lockPatternView: LockPatternView,
                       private val context: Context,
                       private val event: Event) : Notifier {
    override fun onShow(event: Event?) {
        lockPatternView.lockView.visibility = View.VISIBLE
        val textView: TextView = lockPatternView.statusText
        textView.text = context.getString(2131952483)
        textView.setTextColor(getColor(context, 2131099752))
    }

    override fun onCleared(event: Event?, rawNativeObjs: List<Any>?) {
    }

    override fun onChanged(event: Event?, rawNativeObjs: List<Any>) {
        // Joins with no separator, so [1, 2, 3] becomes "123".
        var rawString = rawNativeObjs.joinToString("")
        AppScope.instance.scope().launch {
            // Passes the event given to the constructor; onChanged's own event parameter is
            // ignored.
            unlockReceiver.unlock(rawString, lockPatternView, context, this@LockViewNotifier.event)
        }
    }

    override fun onHidden(event: Event?) {
    }

}
