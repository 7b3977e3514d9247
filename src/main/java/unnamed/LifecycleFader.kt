/*
 * Reveals the window's content view when the observed screen resumes, guided by RevealGate flags.
 * onCreate attaches a ViewStateHolder to the decor view, which onResume later shows, polls or
 * prepares. On resume the activity is handed to App, and a shared fading flag read through
 * StateHolder picks the path. If the flag is set, it is cleared and the content is either shown at
 * once, or shown after readiness polling and a reveal wait with a fade-in. If the flag is clear,
 * content is shown only when the gate is enabled and content is ready.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App

class LifecycleFader(
    val lifecycle: Lifecycle,
    val window: Window,
    private val showAction: () -> Unit,
    private val hideAction: (() -> Unit)?
) : DefaultLifecycleObserver {

    private var ignoreCount = 0
    private val stateHolder = ViewStateHolder()
    private var isFading: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This must run before onResume, which calls show, isReady and prepare on this holder.
        stateHolder.attach(window, owner.lifecycle, window.decorView as ViewGroup)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val activity = owner as? Activity
        activity?.let {
            App.instance.setActivityRef(WeakReference(it))
        }

        if (isFading()) {
            setFading(false)
            lifecycle.coroutineScope.launch {
                // A null cached value falls back to the matching load call.
                val gateEnabled = RevealGate.cachedGateEnabled() ?: RevealGate.loadGateEnabled()
                val contentReady = RevealGate.cachedContentReady() ?: RevealGate.loadContentReady()
                // With the gate off, content is made fully opaque at once, with no readiness wait
                // or animation.
                if (!gateEnabled) {
                    window.decorView.findViewById<ViewGroup>(android.R.id.content)?.alpha = 1f
                    stateHolder.show(window.decorView as ViewGroup)
                    hide()
                    return@launch
                }
                val decorView = window.decorView as ViewGroup
                if (!contentReady) {
                    // 轮询直到装饰视图就绪，期间重新准备
                    while (!stateHolder.isReady(decorView)) {
                        stateHolder.prepare(window, decorView)
                        delay(500L)
                    }
                }
                lifecycle.coroutineScope.launch {
                    // 等待允许显示后再淡入内容
                    while (RevealGate.cachedRevealAllowed() == false) {
                        delay(300L)
                    }
                    window.decorView.findViewById<ViewGroup>(android.R.id.content)
                        ?.animate()
                        ?.alpha(1f)
                        ?.start()
                    hide()
                }
            }
        } else {
            lifecycle.coroutineScope.launch {
                val gateEnabled = RevealGate.cachedGateEnabled() ?: RevealGate.loadGateEnabled()
                val contentReady = RevealGate.cachedContentReady() ?: RevealGate.loadContentReady()
                if (gateEnabled && contentReady) {
                    window.decorView.findViewById<ViewGroup>(android.R.id.content)?.alpha = 1f
                    stateHolder.show(window.decorView as ViewGroup)
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        ignoreCount++
    }

    private fun setFading(isFading: Boolean) {
        this.isFading = isFading
        // This writes the shared flag that isFading() reads back.
        StateHolder.update(isFading)
    }

    private fun hide() {
        showAction()
        // invoke returns Unit, which is never null, so setFading(false) runs only when hideAction
        // is null.
        hideAction?.invoke() ?: setFading(false)
    }

    fun isFading() = StateHolder.current()

    companion object
}
