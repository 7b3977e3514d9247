/*
 * Fetches the mark together with its search engine on the main dispatcher and copies the passed
 * note text onto it. It then shows an edit popup whose save callback writes through the fragment's
 * view model.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import kotlinx.coroutines.withContext

/** Loads the mark with its search engine and opens the edit popup for the mark's note. */
internal class NoteSaveCoroutine(val mark: Mark, val articleFragment: ArticleFragment) {
    suspend fun invokeSuspend() {
        val engine = withContext(AppDispatchers.getMainContext(), `NoteSaveCoroutine$NoteSaveInner`(mark, null))
        // When the fetch returns nothing, no popup is shown.
        engine ?: return
        // This comparison must come before the copy below, because after the copy the two texts
        // would always be equal.
        val availableSave = mark.noteText != engine.mark.noteText
        engine.mark.noteText = mark.noteText
        val markListAdapter = MarkEditPopup(
            ArticleFragment.getActivity(articleFragment), ListUtils.marksOf(arrayOf(engine)), 0, 
            isSelect = true, maxLinkCount = 0, 
            fromEdit = true, isSelectNoteOwn = null, 
            {}, {}, {}, {}, 
            { mark, text, markType, urlType ->         
                val sourceFlag = if (mark.sourceType == 1) 2 else 0
                // A source type of 1 is saved with flag 2, and every other source type is saved
                // with 0.
                articleFragment.articleViewModel.saveMarkText(mark.markID, text, null, sourceFlag)
            }
        )
        markListAdapter.setEnableSave(availableSave)
        markListAdapter.showDefault()
    }
}
