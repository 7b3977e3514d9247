/*
 * Turns event-bus items from a flow into home navigation: a MainPushHomeList payload sends the
 * activity home with its param, provided the optional lifecycle check passes and one second has
 * elapsed since activity.startTime.
 */
package pro.caldedex.androidapp.ui.main

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MainPushHomeList
import unnamed.EventBus

class PushListCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MainActivity,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        value as EventBus.Bus?
        if (!checkState || owner.lifecycle.currentState.isAtLeast(state)) {
            if (value != null && value.type == MainPushHomeList::class.java) {
                val item = value.payload as MainPushHomeList
                val now = SystemClock.elapsedRealtime()
                // Example: startTime 5000 and now 5800 give 800, so nothing happens.
                if (now - activity.startTime >= 1000) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    MainActivity.navigateHome(activity, item.param)
                }
            }
        }
    }

}
