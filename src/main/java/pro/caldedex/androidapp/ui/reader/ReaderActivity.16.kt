/*
 * Fills the reader's search engine slots and keeps the engine icon's visibility in step with the
 * page state; the engine loading runs in a coroutine, so refreshEngineIcon may run before it
 * completes.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.Consts
import unnamed.BaseActivity
import unnamed.InsightPopup
import unnamed.ReaderNavigator
import unnamed.ViewUtils

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    var currentIndex: Int = 0
    var aiDialog: InsightPopup? = null

    fun loadSearchEngine() {
        // The coroutine is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val next = readerViewModel.getNextSearchEngine()
            val previous = readerViewModel.loadPreviousSearchEngine()
            binding.readerLayout.setSearchEngines(next, previous)
            // The article switch is set half a second after the engines are set.
            delay(500L)
            binding.readerLayout.setEnableArticleSwitch(readerViewModel.hasMarks())
        }
    }

    /**
     * A null id refreshes unconditionally; another engine's id is ignored.
     */
    fun refreshEngineIcon(userSearchEngineId: String?) {
        // Only react to changes of the engine currently selected by the user
        if (userSearchEngineId != null &&
            userSearchEngineId != viewModel.searchEngine.userSearchEngineID
        ) {
            return
        }
        // A null topReaderFragment counts as unfinished, hiding the icon.
        binding.searchEngineIcon.visibility = ViewUtils.toVisibility(
            currentIndex == 0 && topReaderFragment?.isPageFinished == true
        )
        adjustToolbarLayout()
    }

}
