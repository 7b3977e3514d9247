/*
 * Offers copied clipboard text to the user once per distinct text, then collects it or saves it as
 * a note, and supplies static helpers that the reader screen's listeners and animations call with
 * the activity passed in. The clipboard path runs from checkClipboardText through a notification
 * card to onClipboardAction, which may refresh the ask-AI panel through refreshWebInfo. The
 * helpers share the activity's fields: currentPage picks the preview fragment, layoutIndex and
 * translationOffset gate and reset a hide animation, and suppressSwitchCallback stops switch
 * changes made in code from reaching the fragment.
 */
package pro.caldedex.androidapp.ui.reader

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.caldedex.data.bean.WebInfo
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.AddQuickNotePopup
import unnamed.AppDatabaseHolder
import unnamed.BaseActivity
import unnamed.ClipboardUtils
import unnamed.ColorParser
import unnamed.Dimens
import unnamed.GridAdapter2
import unnamed.NavigationHelper
import unnamed.NotificationToasts
import unnamed.ReaderNavigator
import unnamed.SystemInfoStore
import unnamed.TtsPlayView

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    private var animator: ValueAnimator? = null

    // Set while the switch state is changed from code, so the change listener ignores it
    private var suppressSwitchCallback: Boolean = false
    /**
     * Compared with the index a hide callback carries, so only the latest hide takes effect.
     */
    private var layoutIndex: Int = 0
    /**
     * Restored as translationY when a layout is hidden, so it starts from this offset when shown
     * again.
     */
    private var translationOffset: Float = 0.0f
    private var adapter: GridAdapter2? = null
    private var askAiPanel: ProgressPopup? = null
    private var brightnessController: AddQuickNotePopup? = null
    /**
     * Read by applyBottomMarginAnimation; it must be assigned before that runs, or the access
     * throws.
     */
    private lateinit var ttsPlayView: TtsPlayView
    /**
     * Passed as the fragment index when the cached HTML preview is opened.
     */
    private var currentPage: Int = 0

    private fun checkClipboardText() {
        if (viewModel.searchEngine == null) {
            return
        }
        // The flag is cleared here, so only the first check after a configuration-driven recreate
        // is skipped.
        if (recreateByConfigChanged) {
            recreateByConfigChanged = false
            return
        }
        val collectType = AppDatabaseHolder.getDatabase().preferencesCollectType
        if (ClipboardUtils.isEnabled(collectType)) {
            return
        }
        val clipboard = ClipboardUtils.readText(this)
        if (TextUtils.isEmpty(clipboard)) {
            return
        }
        // Text equal to the last offered clip is ignored; storing it before the card is shown
        // keeps the same text from being offered twice.
        if (clipboard == readerViewModel.dataManager.lastClipData) {
            return
        }
        readerViewModel.dataManager.lastClipData = clipboard
        val activity = this
        NotificationToasts.showCardWithCallback(this, clipboard, collectType) { action, text ->
            onClipboardAction(activity, action, text)
        }
    }

    companion object {
        @JvmStatic
        fun saveHtmlAndShow(
            activity: ReaderActivity,
            html: String,
            forceReload: Boolean
        ) {
            activity.hideLoading()
            // The HTML is cached in the data manager before navigation, so the preview it opens
            // can read it.
            activity.readerViewModel.dataManager.htmlCacheData = html
            val fragmentIndex = activity.currentPage
            val config = activity.readerViewModel.searchEngine
            val url = ColorParser.buildArticleUrl(config)
            NavigationHelper.openPreview(activity.getContext(), fragmentIndex, url, forceReload)
        }

        @JvmStatic
        fun getContentPadding(): Int =
            SystemInfoStore.statusBarHeight() + Dimens.margin(62) + Dimens.margin(8)

        @JvmStatic
        fun getNavBarHeight(): Int = SystemInfoStore.navBarHeight() + Dimens.margin(8)

        @JvmStatic
        fun showFirstPage(activity: ReaderActivity) {
            activity.showPageAt(0)
        }

        // action 0 collects the copied text, action 2 saves it as a note
        @JvmStatic
        fun onClipboardAction(activity: ReaderActivity, action: Int, text: String?) {
            if (action == 0) {
                // Both handled actions force-unwrap the text, so a null text throws; any other
                // action value does nothing.
                activity.showContent(text!!)
                activity.readerViewModel.moveToGroup(text) { info ->
                    refreshWebInfo(activity, info)
                }
            } else if (action == 2) {
                activity.readerViewModel.createNote(text!!)
            }
        }

        @JvmStatic
        fun refreshWebInfo(activity: ReaderActivity, info: WebInfo) {
            val panel = activity.askAiPanel
            // WebInfo is applied only when the ask-AI panel exists and reports it is open.
            // Otherwise the update is dropped.
            if (panel != null) {
                if (panel.isOpen) {
                    activity.askAiPanel!!.dismiss()
                    activity.updateWebInfo(info, false)
                }
            }
        }

        @JvmStatic
        fun applyBottomMarginAnimation(
            params: ViewGroup.MarginLayoutParams,
            activity: ReaderActivity,
            animator: ValueAnimator
        ) {
            // The cast requires an integer animator such as one from ValueAnimator.ofInt; a float
            // value would throw here.
            params.bottomMargin = animator.animatedValue as Int
            // The params are assigned again so the margin change is applied to the view.
            activity.ttsPlayView.layoutParams = params
        }

        @JvmStatic
        fun hideLayoutIfCurrent(
            index: Int,
            activity: ReaderActivity,
            targetView: LinearLayout
        ) {
            // A callback from an earlier hide whose index no longer matches leaves the view as it
            // is.
            if (index != activity.layoutIndex) {
                return
            }
            targetView.visibility = View.GONE
            // Alpha goes back to fully opaque after hiding, so the next show does not start faded.
            targetView.alpha = 1.0f
            targetView.translationY = activity.translationOffset
        }

        @JvmStatic
        fun onMoreClick(activity: ReaderActivity, view: View) {
            activity.showEngineMenu()
        }

        @JvmStatic
        fun onActionClick(activity: ReaderActivity, view: View) {
            activity.restartStream()
        }

        @JvmStatic
        fun showNotePanel(activity: ReaderActivity, view: View) {
            val np = activity.getReaderFragment2() ?: return
            np.setEnabled(true)
        }

        @JvmStatic
        fun stopTts(activity: ReaderActivity, view: View) {
            val fragment = activity.getReaderFragment() ?: return
            fragment.getViewState()?.stop()
        }

        @JvmStatic
        fun hideNotePanel(activity: ReaderActivity, view: View) {
            val np = activity.getReaderFragment2() ?: return
            np.setEnabled(false)
        }

        @JvmStatic
        fun onHideSearchClick(activity: ReaderActivity, view: View) {
            activity.hideSearchBar()
        }

        @JvmStatic
        fun onSearchEditorAction(
            binding: ActivityReaderBinding,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            val handled: Boolean
            // Only the search action is consumed by returning true; any other action returns false
            // and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchEdit.clearFocus()
                KeyboardUtils.hideSoftInput(binding.searchEdit)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun onReloadClick(activity: ReaderActivity, view: View) {
            activity.reloadArticle()
        }

        @JvmStatic
        fun onSwitchChanged(activity: ReaderActivity, button: CompoundButton, isChecked: Boolean) {
            if (!activity.suppressSwitchCallback) {
                // When there is no reader fragment or no view state, the safe calls make the
                // change do nothing.
                activity.getReaderFragment()?.getViewState()?.setSwitchChecked(isChecked)
            }
        }

        @JvmStatic
        fun hasAskAiExtra(activity: ReaderActivity): Boolean =
            activity.intent.getBooleanExtra("intent_show_ask_ai", false)
    }
}
