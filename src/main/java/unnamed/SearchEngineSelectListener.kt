/*
 * Opens the bound search engine on click with the controller's context; nothing is cleared
 * afterwards.
 */
package unnamed

import android.view.View
import com.caldedex.data.entity.SearchEngine

class SearchEngineSelectListener(val controller: HomeReadStateController, val engine: SearchEngine) : View.OnClickListener {
    override fun onClick(view: View) {
        NavigationHelper.openSearchEngine(controller.requireContext(), engine)
    }
}
