/*
 * Drives the main screen's tab switching and its quick-note popup. selectTab sends index 2 to a
 * separate entry screen, throttled by lastActionTime. Any other index is clamped, then either
 * refreshes the current tab's top fragment or switches the page, the button states and currentTab.
 * startNewGroup opens an AddQuickNotePopup for the user's inbox group and keeps it in
 * fragmentPopView. scheduleRefresh posts dismissPopup.
 */
package pro.caldedex.androidapp.ui.main

import android.os.SystemClock
import com.caldedex.data.entity.GroupBean
import pro.caldedex.androidapp.R
import unnamed.AddQuickNotePopup
import unnamed.AppDatabaseHolder
import unnamed.BaseActivity
import unnamed.ClipboardUtils
import unnamed.NavigationHelper
import unnamed.SearchView
import unnamed.StackFragment
import unnamed.TabStateViewModel

class MainActivity : BaseActivity(), SearchView {
    private val fragments = ArrayList<Any>()

    private var currentTab: TabStateViewModel? = null

    private var fragmentPopView: AddQuickNotePopup? = null
    /**
     * Elapsed-realtime time of the last accepted index-2 tap; it starts at 0.
     */
    private var lastActionTime: Long = 0

    fun selectTab(index: Int, forcefully: Boolean = false) {
        if (index == 2) {
            val currentTime = SystemClock.elapsedRealtime()
            // Ignore repeated taps within two seconds
            if (currentTime - lastActionTime < 2000) {
                return
            }
            lastActionTime = currentTime
            NavigationHelper.openHomeContainerEntry(this)
            return
        }
        val current = fragmentChangeManager!!.currentPosition
        // Out-of-range indices fall back to the first tab, e.g. index 5 with two fragments becomes
        // 0.
        val fitIndex = if (index < 0 || index >= fragments.size) 0 else index
        // forcefully skips this same-tab shortcut so the buttons and page are set again.
        if (!forcefully && current == fitIndex) {
            // 只是刷新
            (fragments[current] as StackFragment).refreshTopFragment()
            return
        }
        // 更新按钮选中态
        arrayOf(binding.firstTab, binding.secondTab).forEachIndexed { position, view ->
            view.isSelected = position == fitIndex
        }
        // 切换
        fragmentChangeManager!!.showPage(fitIndex)
        // currentTab must be set before this line runs, or the !! throws.
        currentTab!!.current = fitIndex
    }

    fun startNewGroup(paste: Boolean) {
        // The kept popup reference stops a second popup from opening while one is showing.
        if (fragmentPopView?.isShowing == true) {
            return
        }

        val firstGroup = GroupBean().apply {
            groupId = AppDatabaseHolder.database.currentUser().inboxId
            groupName = getString(R.string.inbox)
        }
        // paste is also passed to the popup; without it the content starts empty.
        val content = if (paste) ClipboardUtils.readText(this) else ""
        val images = ArrayList<String>()
        val popup = AddQuickNotePopup(
            this, firstGroup, images, content, paste
        ) { what, list, groupBean ->
            madeGroup(what, list, groupBean)
        }
        fragmentPopView = popup
        popup.showDefault()
    }

    override val statusBarColor: Int
        get() = getColor(R.color.colorPrimary)

    fun scheduleRefresh(delay: Boolean) {
        // With a delay of 0 the call still runs later from the view's message queue, not inline.
        binding.root.postDelayed(this::dismissPopup, if (delay) 500 else 0)
    }
}
