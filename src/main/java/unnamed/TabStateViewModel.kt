package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class TabStateViewModel(private val savedState: SavedStateHandle) : ViewModel() {
    // Falls back to the stored tab index when the saved state has none
    fun getTabIndex(): Int = savedState["tabIndex"] ?: TabIndexStore.defaultTabIndex()
    fun setTabIndex(index: Int) {
        savedState["tabIndex"] = index
        // The saved state is written first, so calling getTabIndex during this notification
        // returns the new index.
        TabIndexStore.notifyTabChanged(index)
    }

    companion object
}
