/*
 * Click handler that opens the bound search engine with the controller's context and schedules
 * nothing else.
 */
package unnamed

import android.view.View
import com.caldedex.data.entity.SearchEngine

class SearchEngineOpenListener(val controller: HomeReadStateController, val engine: SearchEngine) : View.OnClickListener {
    override fun onClick(view: View) {
        NavigationHelper.openSearchEngine(controller.requireContext(), engine)
    }
}
