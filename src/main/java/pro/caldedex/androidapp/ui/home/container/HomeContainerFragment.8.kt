/*
 * Hides the soft keyboard after a short pause, in a coroutine bound to this fragment's lifecycle,
 * so the pending hide is cancelled if that scope ends first.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.ComponentFragment
import unnamed.HomeNavigator

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {
    var isProcessing = false
    var delayedRunnable: Runnable? = null

    fun hideKeyboardDelayed() {
        lifecycleScope.launch {
            // The delay suspends rather than blocks, so the main thread stays free during the 200
            // ms wait.
            delay(200)
            KeyboardUtils.hideSoftInput(getSearchInput(this@HomeContainerFragment))
        }
    }
}
