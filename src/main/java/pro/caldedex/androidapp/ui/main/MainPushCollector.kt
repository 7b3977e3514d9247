/*
 * Turns bus events into home navigation: a MainPushHomeList event that passes the lifecycle and
 * one-second checks stamps the activity's time and navigates home with its param.
 */
package pro.caldedex.androidapp.ui.main

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.MainPushHomeList
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class MainPushCollector(
    private val immediate: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Immediate mode drops events below minState; null items and other event classes are
        // ignored.
        val item = value as EventBus.Bus?
        if ((!immediate || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) && 
            item != null && item.clazz == MainPushHomeList::class.java) {
            val home = item.event as MainPushHomeList
            // Ignore pushes arriving less than a second after the last handled one
            if (SystemClock.elapsedRealtime() - activity.getStartTime() >= 1000L) {
                activity.setTimestamp(SystemClock.elapsedRealtime())
                MainActivity.navigateHome(activity, home.param)
            }
        }
    }
}
