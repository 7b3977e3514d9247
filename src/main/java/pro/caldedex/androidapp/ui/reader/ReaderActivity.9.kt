/*
 * Runs the reader screen. Stream buttons are routed to the reader fragment's controller according
 * to its stream state. Engine choice uses a popup whose item ids are engine order plus one, and
 * currentIndex marks the checked item. Translation-end and next-engine work is launched on
 * lifecycleScope, with the prepared engine's fragment kept in slot 3 of fragments. Smaller helpers
 * build file names, move the title anchor and skip transition animations when they are disabled.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.Consts
import unnamed.BaseActivity
import unnamed.DisplaySettings
import unnamed.LinkOpener
import unnamed.ProgressHost
import unnamed.ReaderNavigator
import unnamed.ReaderPanel
import unnamed.ResultWrapper
import unnamed.StreamController
import unnamed.StreamController.StreamState
import unnamed.StreamSession
import unnamed.TabsHost
import unnamed.fileNameOf
import unnamed.isAlternateEngine
import unnamed.isCustomEngine
import unnamed.isDefaultEngine
import unnamed.showView

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    var settingsDialog: TabsHost? = null
    /**
     * Holds the isPre flag of the last prepareNextEngine call that actually launched work.
     */
    var preloadNext = false
    /**
     * Starts at -1, so before an engine is chosen the popup looks for item id 0.
     */
    var currentIndex = -1
    var pendingIndex = -1
    val lazyFlagDelegate: Lazy<Boolean>
    val fragments: Array<ResultWrapper?>
    val lazyIndexDelegate: Lazy<Int>
    var rotate = false

    val lazyFlag: Boolean
        get() = lazyFlagDelegate.value

    val lazyIndex: Int
        get() = lazyIndexDelegate.value

    /**
     * With no reader controller this does nothing. Unavailable and Streaming are ignored, Idle
     * reloads, RemoteStreaming streams remotely, and any finished or failed state opens the menu
     * dialog.
     */
    fun dispatchStreamState() {
        val controller = readerFragment?.viewState ?: return
        when (controller.streamState) {
            StreamState.Unavailable, StreamState.Streaming -> Unit
            StreamState.Idle -> controller.reloadStream()
            StreamState.RemoteStreaming -> controller.streamRemote()
            StreamState.Completed, StreamState.Partial, StreamState.Outdated, StreamState.Failed -> showMenuDialog()
        }
    }

    /**
     * Null when the current fragment is not a ProgressHost, so callers use safe calls.
     */
    val progressHost: ProgressHost?
        get() {
            val fragment = currentFragment
            return fragment as? ProgressHost
        }

    fun onTranslationEnd(isPre: Boolean, isExceed: Boolean) {
        StringBuilder().append("onTranslationEnd0: ").append(isPre).append(" ").append(isExceed)
        // Progress is shown before either branch runs.
        progressHost?.setProgressVisible(true)
        if (isExceed) {
            lifecycleScope.launch {
                runTranslationEnd(isPre, this@ReaderActivity)
            }
        } else {
            // Outside the exceed case, the prepared next-engine fragment is dropped before the
            // content refreshes.
            removeFragment(3)
            refreshContent(false)
        }
    }

    fun showShortcutsMenu() {
        val entries = engineEntries()
        // With fewer than two engines there is nothing to switch to, so no menu is shown.
        if (entries.size < 2) {
            return
        }
        val popup = PopupMenu(this, binding.root, 17, 0, 2132018105)
        for (entry in entries) {
            val order = entry.order
            val title = entry.title
            // Item ids are offset by one from the engine order.
            popup.menu.add(0, order + 1, order, title)
        }
        // Single-choice checkable group, so only one engine appears checked.
        popup.menu.setGroupCheckable(0, true, true)
        popup.menu.findItem(currentIndex + 1)?.isChecked = true
        popup.setOnMenuItemClickListener { item -> onEngineMenuItemClick(item) }
        popup.show()
    }

    /**
     * Takes the extension from the url's file name and keeps the base of name. If fileNameOf gives
     * "a.pdf" and name is "report.docx", the result is "report.pdf". A name without a dot is kept
     * whole.
     */
    fun buildFileName(url: String, name: String): String {
        val extension = fileNameOf(url).substringAfterLast(".")
        return name.substringBeforeLast(".") + "." + extension
    }

    /**
     * Unlike dispatchStreamState, this pauses while Streaming and leaves Completed and
     * RemoteStreaming alone.
     */
    fun toggleStream() {
        val controller = readerFragment?.viewState ?: return
        when (controller.streamState) {
            StreamState.Idle -> controller.reloadStream()
            StreamState.Streaming -> controller.pauseStream()
            StreamState.Partial, StreamState.Outdated, StreamState.Failed -> controller.reloadStream()
            else -> Unit
        }
    }

    /**
     * Returns 0 for the default engine, 1 for the alternate engine and 2 for any other engine.
     */
    fun engineIndex(engine: SearchEngine): Int {
        val index: Int
        if (isDefaultEngine(engine)) {
            index = 0
        } else if (isAlternateEngine(engine)) {
            index = 1
        } else {
            isCustomEngine(engine)
            index = 2
        }
        return index
    }

    fun stopController() {
        readerFragment?.viewState?.stopStream()
    }

    fun flashHint() {
        val readerBinding = binding
        showView(readerBinding.hintView)
        // The binding is captured, so the hint is hidden 500 ms later on that same binding.
        readerBinding.hintView.postDelayed({ hideHint(readerBinding) }, 500L)
    }

    fun postSnapshot(html: String, isSnapGBK: Boolean) {
        // Callers may be off the main thread, so rendering is posted to the UI thread.
        runOnUiThread { renderSnapshot(html, isSnapGBK) }
    }

    fun dispatchSyncAction() {
        if (rotate) autoHideControls()
        else {
            startLoadIfIdle()
        }
    }

    fun findReaderPanel(): ReaderPanel? {
        // Picks the most recently added ReaderPanel in the fragment manager's list.
        return supportFragmentManager.fragments.lastOrNull { it is ReaderPanel } as? ReaderPanel
    }

    fun updateTitleAnchor() {
        val layoutParams = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        // The old anchor is removed first so the title keeps a single LEFT_OF rule.
        layoutParams.removeRule(RelativeLayout.LEFT_OF)
        layoutParams.addRule(
            RelativeLayout.LEFT_OF,
            if (binding.moreButton.visibility == View.VISIBLE) 2131363044 else 2131362574
        )
        binding.titleLayout.layoutParams = layoutParams
    }

    fun isStreamActionAvailable(controller: StreamController): Boolean {
        return when (controller.streamState) {
            // Idle counts only when the controller is not busy or paused and no StreamSession is
            // active.
            StreamState.Idle -> !controller.isBusy && !controller.isPaused && !StreamSession.isActive
            StreamState.Streaming, StreamState.Partial, StreamState.Outdated, StreamState.Failed -> true
            StreamState.Completed -> controller.canReplay
            else -> false
        }
    }

    fun prepareNextEngine(isPre: Boolean) {
        val missing = nextEngineFragment == null
        StringBuilder().append("prepareNextEngine: ").append(isPre).append(" ").append(missing)
        // Does nothing if a next-engine fragment is already in slot 3.
        if (nextEngineFragment == null) {
            preloadNext = isPre
            lifecycleScope.launch {
                runPrepareNextEngine(isPre, this@ReaderActivity)
            }
        }
    }

    // Slot 3 holds the fragment of the prepared next engine.
    val nextEngineFragment: Fragment?
        get() = fragments[3]?.fragment

    fun openOriginal() {
        val url = viewModel.sourceUrl
        // Non-PDF urls get the preview suffix, so "a/b.docx" becomes
        // "a/b.docx?doc-convert/preview". The check is case-sensitive. Urls ending in "pdf" and
        // null are passed on unchanged.
        val target = if (url != null && !url.endsWith("pdf")) "$url?doc-convert/preview" else url
        LinkOpener.open(this, target)
    }

    override fun activityAnimationClose() {
        // With animations disabled, a zero transition replaces the base close animation.
        if (DisplaySettings.current().isAnimationDisabled) {
            overridePendingTransition(0, 0)
        } else {
            super.activityAnimationClose()
        }
    }

    override fun activityAnimationOpen() {
        if (DisplaySettings.current().isAnimationDisabled) {
            overridePendingTransition(0, 0)
        } else {
            super.activityAnimationOpen()
        }
    }

}
