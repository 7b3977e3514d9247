/*
 * Hosts the reader screen's popups for the current search engine and provides static helpers that
 * callbacks invoke. The group picker and the tags dialog both read readerViewModel.searchEngine,
 * and each passes the user's choice back to the view model. The dialog instances are kept in
 * fields. Most companion functions take the activity or state as an explicit argument and return
 * VoidResult.INSTANCE, so they can serve as result-returning callbacks. resetLayout works with
 * layoutIndex and translationOffset so that a late callback only changes the layout that is still
 * current.
 */
package pro.caldedex.androidapp.ui.reader

import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.ArticleOutline
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import unnamed.ArticleViewState
import unnamed.BaseActivity
import unnamed.BasePopup
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.HistoryItemMapper
import unnamed.OutlinePopup
import unnamed.Popups
import unnamed.ReaderArticleFragment
import unnamed.ReaderNavigator
import unnamed.SearchEngineCallback
import unnamed.SearchEngineTagsDialog
import unnamed.Settings4
import unnamed.ToastUtils
import unnamed.VoidResult

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    /**
     * Compared against the index that resetLayout receives; if they differ, the call is dropped as
     * stale.
     */
    @JvmField
    var layoutIndex = 0

    /**
     * The translationY that resetLayout restores on the current layout.
     */
    @JvmField
    var translationOffset = 0f

    /**
     * Replaced by every showGroupPicker call that finds an engine.
     */
    @JvmField
    var bookmarkStore: GroupPickerDialog? = null

    /**
     * Replaced on every showEngineMenu call.
     */
    @JvmField
    var bookmarkHelper: SearchEngineTagsDialog? = null

    @JvmField
    var pendingIndex = 0

    /**
     * Returns without showing a dialog when no search engine is loaded.
     */
    private fun showGroupPicker() {
        val engine = readerViewModel.searchEngine ?: return
        bookmarkStore = GroupPickerDialog(
            mContext,
            getContext().getString(2131951767),
            engine,
            object : GroupSelectionListener {
                override fun onGroupSelected(bean: GroupBean) {
                    // Archives the current engine into the chosen group, using both its id and its
                    // name.
                    readerViewModel.archiveSearchEngine(bean.groupId, bean.groupName)
                }

                override fun onGroupCreated(name: String) {
                    readerViewModel.createGroup(name)
                }
            }
        )
        // Shown as a cancellable custom popup that a touch outside also dismisses.
        Popups.DialogBuilder(mContext)
            .isDarkTheme(false)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setOffset(BasePopup.DEFAULT_OFFSET)
            .setCustom(true)
            .setPopup(bookmarkStore)
            .show()
    }

    private fun showEngineMenu() {
        // Requires a loaded engine; a null engine throws here instead of returning like
        // showGroupPicker does.
        val engine: SearchEngine = readerViewModel.searchEngine!!
        bookmarkHelper = SearchEngineTagsDialog(
            mContext,
            engine,
            SearchEngineCallback { list, list1 -> applyEngineSelection(this, list, list1) })
        bookmarkHelper!!.showWithOptions(false, false)
    }

    companion object {
        @JvmStatic
        fun noOpCallback(first: Int, second: Int): VoidResult {
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun showOutlinePopup(activity: ReaderActivity, list: List<ArticleOutline>): VoidResult {
            OutlinePopup(
                activity.binding.root.context,
                activity.readerViewModel.searchEngine.title ?: "",
                list
            ) { outline -> onOutlineSelected(activity, outline) }.show()
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun onOutlineSelected(activity: ReaderActivity, outline: ArticleOutline?): VoidResult {
            // Both the current fragment and the outline must be non-null, or the !! assertions
            // throw.
            val fragment = activity.currentFragment()!!
            fragment.scrollToOutline(outline!!)
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun resetEngineState(activity: ReaderActivity) {
            activity.askAI(true)
        }

        @JvmStatic
        fun applyEngineSelection(activity: ReaderActivity, list: List<*>, list1: List<*>) {
            // Each list is mapped on its own, and the two results keep their argument order.
            activity.readerViewModel.updateSearchEngineTags(
                HistoryItemMapper.map(list),
                HistoryItemMapper.map(list1)
            )
        }

        @JvmStatic
        fun refreshFragment(fragment: ReaderArticleFragment): VoidResult {
            fragment.refresh()
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun restoreFragment(activity: ReaderActivity): VoidResult {
            // Does nothing when there is no current fragment.
            activity.currentFragment()?.restore()
            return VoidResult.INSTANCE
        }

        // Ignored unless the layout is still the one currently being animated.
        @JvmStatic
        fun resetLayout(index: Int, activity: ReaderActivity, layout: LinearLayout) {
            // Example: an animation started with index 3 after layoutIndex became 4 returns here,
            // leaving alpha and translation alone.
            if (index != activity.layoutIndex) {
                return
            }
            layout.alpha = 1.0f
            layout.translationY = activity.translationOffset
        }

        @JvmStatic
        fun onInputChanged(activity: ReaderActivity, text: String?) {
            val model = activity.readerViewModel
            // A null text throws before it reaches the view model.
            model.handleInput(text!!)
        }

        @JvmStatic
        fun applyText(state: ArticleViewState, text: String): VoidResult {
            state.updateText(text)
            return VoidResult.INSTANCE
        }

        @JvmStatic
        fun applyToggle(state: ArticleViewState, activity: ReaderActivity, enabled: Boolean): VoidResult {
            state.updateToggle(enabled)
            // The toast shows only when the new value matches Settings4's enabled state. For
            // example, true/true shows the first string and false/false shows the second. A
            // mismatch shows no toast.
            if (Settings4.INSTANCE.isEnabled() == enabled) {
                ToastUtils.show(activity, if (enabled) 2131953246 else 2131953245)
            }
            return VoidResult.INSTANCE
        }

        // Menu item ids are offset by one from the engine index.
        @JvmStatic
        fun onMenuItemClick(activity: ReaderActivity, item: MenuItem): Boolean {
            // For example, item id 3 selects index 2. Returning true marks the click as handled.
            activity.selectIndex(item.itemId - 1)
            return true
        }

        @JvmStatic
        fun updateKeyboard(binding: ActivityReaderBinding) {
            // Passes the search input view to KeyboardUtils.
            KeyboardUtils.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(binding.searchInput)
        }
    }
}
