/*
 * Keeps the card's status bar content in step with the system dark mode by polling it, and sizes
 * the mark text's scroll container: fixed at 102 dp past five lines, otherwise wrapping its
 * content.
 */
package pro.caldedex.androidapp.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import com.quaravex.ktx.dp
import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.setDarkStatusBarContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.utils.isSystemDarkMode

class MarkListCardDelegate(val host: MarkListCard) :
    LifeCycleDelegate<MarkListCard>(host) {

    /**
     * Looked up on first use, so the host's views must already exist by then.
     */
    private val markTextScrollView by lazyUnsafe { host.findViewById<View>(R.id.tvMarkTextScroll) }

    companion object {
        private const val TAG = "MarkListCardDelegate"
    }

    override fun onCreate() {
        super.onCreate()

        lifecycleScope.launch {
            // The loop repeats every 300 ms until the lifecycle scope is cancelled; dark content
            // is requested only when the system is not in dark mode.
            delay(300)
            // Keep the status bar content in sync with the system dark mode
            while (true) {
                host.hostWindow.setDarkStatusBarContent(!host.context.isSystemDarkMode())
                delay(300)
            }
        }
    }

    fun measureMarkText() {
        lifecycleScope.launch {
            delay(100)

            // The line count is read just before the next draw, once layout has produced it; six
            // or more lines fix the height at 102 dp.
            host.tvMarkText.doOnPreDraw {
                if (host.tvMarkText.lineCount > 5) {
                    markTextScrollView.layoutParams.height = 102.dp
                    markTextScrollView.requestLayout()
                } else {
                    markTextScrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    markTextScrollView.requestLayout()
                }
            }
        }
    }
}
