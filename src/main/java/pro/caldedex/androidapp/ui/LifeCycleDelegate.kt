/*
 * Gives a helper object its own lifecycle that follows another LifecycleOwner's lifecycle. At
 * construction, an observer is attached to the owner; each owner event calls the matching open
 * hook, whose base body moves this delegate's registry by the same event. Subclasses that override
 * a hook must call super, or this lifecycle stops advancing.
 */
package pro.caldedex.androidapp.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

@Suppress("UNUSED", "SameParameterValue")
abstract class LifeCycleDelegate<T : LifecycleOwner>(val owner: T) : LifecycleOwner {

    companion object {
        private const val TAG = "LifeCycleDelegate"
    }

    /**
     * Created on first access, which happens in the init block below, with this delegate as the
     * registry's owner.
     */
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        // Mirror the owner's lifecycle events onto this delegate's own lifecycle.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@LifeCycleDelegate.onCreate()
            }

            override fun onStart(owner: LifecycleOwner) {
                this@LifeCycleDelegate.onStart()
            }

            override fun onResume(owner: LifecycleOwner) {
                this@LifeCycleDelegate.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                this@LifeCycleDelegate.onPause()
            }

            override fun onStop(owner: LifecycleOwner) {
                this@LifeCycleDelegate.onStop()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@LifeCycleDelegate.onDestroy()
            }
        })
    }

    /**
     * Observers added here see each state once the owner's matching event has passed through the
     * corresponding hook.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    protected open fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    protected open fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    protected open fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    protected open fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)

    }

    protected open fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    protected open fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
