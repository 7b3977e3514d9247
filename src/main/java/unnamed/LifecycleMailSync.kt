/*
 * Registers a lifecycle observer whose only working callback is onResume, which reads and writes
 * the shared SystemInfoStore state. When that state is 2, it is set to 1 and a coroutine in the
 * lifecycle's scope calls AppUtils.showLoadingIfNeeded after a delay.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleMailSync {
    /**
     * Each call adds another observer, so calling this twice on one lifecycle makes each resume
     * run the check twice.
     */
    fun observeMailSync(lifecycle: Lifecycle, context: Context) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                SystemInfoStore.run {
                    // Only when the store is in state 2: switch it to 1 and run the call after a short delay
                    if (state == 2) {
                        // Because the state changes before the launch, a second resume within the
                        // 200 ms sees 1 and starts no extra call.
                        state = 1
                        // This scope is cancelled when the lifecycle is destroyed, so a destroy
                        // inside the delay skips the call.
                        lifecycle.coroutineScope.launch {
                            delay(200)
                            AppUtils.showLoadingIfNeeded(context)
                        }
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
            }
        })
    }
}
