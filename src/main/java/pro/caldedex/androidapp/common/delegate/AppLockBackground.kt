package pro.caldedex.androidapp.common.delegate

import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import unnamed.EventBus

/**
 * Collects events from the bus and, on a [ShowSecurityWindowEvent], applies the security flag
 * to [window] when the lifecycle is at least created, no security window is shown in [group]
 * and the app lock is enabled.
 */
suspend fun AppLockBackground(lifecycle: Lifecycle, imp: AppLockImp, group: ViewGroup, window: Window) {
    EventBus.events.collect { requestCall ->
        if (requestCall != null && requestCall.clazz == ShowSecurityWindowEvent::class.java) {
            // Fails if the payload is missing
            requestCall.event as ShowSecurityWindowEvent
            // Events arriving before the lifecycle reaches CREATED are dropped, not deferred.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                if (imp.hasLockView(group)) {
                    // Ends handling of this event only; collection continues with later events.
                    return@collect
                }

                // A null result counts as disabled.
                if (patternLockEnabled != true) {
                    return@collect
                }

                imp.setWindowSecure(window, true)
            }
        }
    }
}
