/*
 * Refreshes the reader through a throttled reload that brings the bars back, clears fragments
 * before recreating the activity, and opens popups for editing a search engine or its group and
 * tags. startLoadIfIdle keeps lastInvokeTime and armed as its guard, and its lock makes the check
 * and the update one step across threads. Engine edits go to readerViewModel, group choices go to
 * onSearchEngineSaved, and the newest popups stay in annotationHighlighter and
 * brightnessController.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.Consts
import unnamed.AddQuickNotePopup
import unnamed.AnimationHelper
import unnamed.BaseActivity
import unnamed.InsightPopup
import unnamed.ReaderNavigator
import unnamed.SearchEngineEditListener
import unnamed.SearchEngineEditView
import unnamed.x54

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {

    var aiDialog: InsightPopup? = null
    val backPressHandler: x54
    var annotationHighlighter: SearchEngineEditView? = null
    var brightnessController: AddQuickNotePopup? = null

    var lastInvokeTime = 0L

    var armed = false

    // Ignores calls within 400 ms of the last one, while armed, or while an overlay is shown
    @Synchronized
    fun startLoadIfIdle() {
        val interval = System.currentTimeMillis() - lastInvokeTime
        // Example: a last call at 1000 ms and a call now at 1300 ms give 300, so this call returns
        // without updating the timestamp.
        if (armed || interval < 400 || isOverlayVisible) return
        lastInvokeTime = System.currentTimeMillis()
        // Set before launching, so a later call is rejected even before the coroutine has run.
        armed = true
        // Content refreshes first, then both bars fade in and are marked visible.
        lifecycleScope.launch {
            refreshContent()
            AnimationHelper.fadeIn(binding.toolbar)
            AnimationHelper.fadeIn(binding.bottomBar)
            setBarVisible(true)
            setBottomBarVisible(true)
        }
    }

    override fun recreate() {
        // Remove all fragments before recreating; failures are ignored
        try {
            var trans = supportFragmentManager.beginTransaction()
            for (fragment in supportFragmentManager.fragments) {
                trans = trans.remove(fragment)
            }
            // super.recreate runs whether or not this commit throws.
            trans.commit()
        } catch (e: Exception) {
        }
        super.recreate()
    }

    fun showEngineDialog(searchEngine: SearchEngine, title: String) {
        // Each call replaces the stored popup with a new one, and the cast throws if
        // showWithOptions returns another type.
        annotationHighlighter =
            SearchEngineEditView(mContext, searchEngine, 0, object : SearchEngineEditListener {
                override fun updateSearchEngine(
                    withExtras: SearchEngineWithExtras,
                    deleteIds: List<String>?,
                ) {
                    readerViewModel.updateSearchEngine(withExtras, deleteIds)
                }

                override fun syncSearchEngineArchiving() {
                    readerViewModel.syncSearchEngineArchiving()
                }

                override fun deleteSearchEngine() {
                    readerViewModel.deleteSearchEngine()
                }
            }, title).showWithOptions(false, false) as SearchEngineEditView
    }

    override fun showLoading(msg: String) {
        super.showLoading(msg)
    }

    fun showGroupEditor(searchEngine: SearchEngine) {
        // Only the engine's group id and name go into a fresh GroupBean, and null content becomes
        // an empty title.
        val parent = GroupBean()
        parent.groupId = searchEngine.groupId
        parent.groupName = searchEngine.groupName
        val allTags = searchEngine.tags
        val bookmarkTitle = searchEngine.content.orEmpty()
        AddQuickNotePopup(
            this@ReaderActivity,
            parent,
            allTags,
            bookmarkTitle,
            false
        ) { groupId, tags, group ->
            onSearchEngineSaved(
                searchEngine,
                groupId,
                tags,
                group
            )
        }.apply {
            brightnessController = this
            showDefault()
        }
    }

}
