/*
 * Opens the bound search engine, then clears interrupted reading after a delay.
 */
package unnamed

import android.view.View
import com.caldedex.data.entity.SearchEngine

class DelayedSearchEngineClickListener(val controller: HomeReadStateController, val engine: SearchEngine) : View.OnClickListener {
    override fun onClick(view: View) {
        NavigationHelper.openSearchEngine(controller.requireContext(), engine)
        // The clearing runs 200 ms later through the clicked view's message queue.
        view.postDelayed(DelayedActionRunnable(controller), 200L)
    }
}
