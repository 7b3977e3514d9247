/*
 * Shows sync progress in a popup, reloads and scrolls tabs, opens the configured search engine,
 * and offers copied clipboard text as a card. rebuildProgress receives each DataBatch and decides
 * whether to open a dialog, update the popup or schedule a refresh. checkClipboard remembers the
 * last text it offered in viewModel5.dataManager.lastClipData. reloadTab relies on currentTab
 * being set first.
 */
package pro.caldedex.androidapp.ui.main

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.caldedex.data.entity.SearchEngine
import unnamed.AppDatabaseHolder
import unnamed.BaseActivity
import unnamed.ChunkNode
import unnamed.ChunkPlaybackController
import unnamed.ClipboardUtils
import unnamed.DataBatch
import unnamed.NavigationHelper
import unnamed.NotificationToasts
import unnamed.ProgressPopupView
import unnamed.SearchView
import unnamed.SecurityOverlayHost
import unnamed.TtsPlayBanner

class MainActivity : BaseActivity(), SearchView {
    private var progressPopup: ProgressPopup? = null

    // 当前激活的 Tab
    private var currentTab: ChunkNode? = null

    //------------------------------------------------------------------------------------------
    // 同步进度 UI
    //------------------------------------------------------------------------------------------
    private var popup: ProgressPopupView? = null

    private var bannerController: TtsPlayBanner? = null
    private lateinit var fragments: List<Fragment>
    private lateinit var securityHost: SecurityOverlayHost

    fun onClickItem(index: Int, v: View) {
        scrollToIndex(index)
    }

    /**
     * Progress runs up to 1.0 for done. For example, 0.4 with isToStart true and no popup calls
     * showSyncDialog, while 1.0 skips the dialog and schedules a delayed refresh.
     */
    private fun rebuildProgress(batch: DataBatch) {
        "rebuildProgress: $batch"
        if (viewModel5.isToStart() && popup == null) {
            if (batch.progress < 1.0f) {
                showSyncDialog()
            }
        }

        // Runs for every batch, but does nothing while popup is still null.
        popup?.updateProgress(batch.progress, batch.label, viewModel5.pendingCount)

        if (batch.progress >= 1.0f) {
            // 同步完成后延迟处理
            scheduleRefresh(delay = true)
        }
    }

    private fun reloadTab() {
        val node = currentTab
        // Throws if currentTab is null; re-selects the tab's own current index.
        selectTab(node!!.currentIndex, true)
    }

    fun openSearchEngine() {
        // Throws if no search engine is set on ChunkPlaybackController.
        val engine: SearchEngine = ChunkPlaybackController.searchEngine!!
        NavigationHelper.openSearchEngine(this, engine)
    }

    private fun checkClipboard() {
        if (this.recreateByConfigChanged) return

        val type = AppDatabaseHolder.getPreferences().getPreferencesCollectType()
        if (ClipboardUtils.isCollectEnabled(type)) return

        val clipText = ClipboardUtils.readText(this)
        if (TextUtils.isEmpty(clipText)) return

        if (clipText == viewModel5.dataManager.lastClipData) return

        // Saving the text before showing the card means an unchanged clipboard returns early on
        // later checks, so each new text is offered once.
        viewModel5.dataManager.lastClipData = clipText

        NotificationToasts.showDualTextCard(this, 72, clipText, type) { index, text ->
            handleBatchAction(
                this,
                index,
                text
            )
        }
    }
}
