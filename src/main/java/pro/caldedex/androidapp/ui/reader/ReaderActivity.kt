package pro.caldedex.androidapp.ui.reader

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.databinding.ActivityReaderBinding
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.AskAIPopup
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.NoteEditPopup
import unnamed.NoteListPopup
import unnamed.PopupView
import unnamed.ReaderMenuPopup
import unnamed.ReaderNavigator
import unnamed.ReaderSettingsPopup
import unnamed.ResultWrapper
import unnamed.SearchEngineHelper
import unnamed.SearchEngineLauncher
import unnamed.ShareHelper
import unnamed.TtsPlayer

class ReaderActivity : CaldedexLegacyActivity<ActivityReaderBinding, ReaderViewModel>(), ReaderNavigator, View.OnClickListener, Consts {

    var mAnimator: ValueAnimator? = null
    var mStartTime: Long = 0L
    var mScrollY: Int = 0
    var mIsAnimating: Boolean = false
    var mIsBarHidden: Boolean = false

    // Incremented for each bar animation so that only the latest one applies its end state.
    var mBarAnimToken: Int = 0
    var mBarTranslationY: Float = 0f
    var mIsInitialized: Boolean = false

    lateinit var binding: ActivityReaderBinding

    var mMenuPopup: ReaderMenuPopup? = null
    var mSettingsPopup: ReaderSettingsPopup? = null
    var mNoteListPopup: NoteListPopup? = null
    var mNoteEditPopup: NoteEditPopup? = null
    var mProgressPopup: ProgressPopup? = null
    var mAskAIPopup: AskAIPopup? = null
    var mShareHelper: ShareHelper? = null
    var mTtsPlayer: TtsPlayer? = null
    var mCardId: String? = null
    var mLastScrollY: Int = 0
    var mIsEdited: Boolean = false
    var mContentOffset: Int = 0

    val mViewModel: ReaderViewModel by viewModels()

    var mSelectedIndex: Int = -1

    val mFullScreen: Boolean by lazy { resolveFullScreen(this) }

    val mNightMode: Boolean by lazy { resolveNightMode(this) }

    val mFragments: Array<ResultWrapper?> = Array(4) { null }

    var mCurrentIndex: Int = -1

    val mToolbarHeight: Int by lazy { toolbarHeight() }

    val mBottomBarHeight: Int by lazy { bottomBarHeight() }

    var mIsFirstResume: Boolean = true

    companion object {

        @JvmStatic
        fun notifyPageEdge(activity: ReaderActivity, isPre: Boolean, isExceed: Boolean) {
            activity.onPageEdge(isPre, isExceed)
        }

        @JvmStatic
        fun notifyPageChange(activity: ReaderActivity, isPre: Boolean) {
            activity.onPageChange(isPre)
        }

        @JvmStatic
        fun contentOffsetOf(activity: ReaderActivity): Int {
            return activity.mContentOffset
        }

        // Each bit set in mask takes the default value of the matching argument.
        @JvmStatic
        fun showAskAIPopupWithDefaults(
            activity: ReaderActivity,
            askAI: Boolean,
            content: String?,
            onAddNote: (AIAnswer) -> Unit,
            mask: Int,
            marker: Any?,
        ) {
            // Bit 4 swaps the callback for the no-op ignoreAnswer, bit 1 forces askAI to false,
            // and bit 2 forces content to null. For example, mask 6 keeps askAI but passes null
            // content and discards added notes.
            val addNote: (AIAnswer) -> Unit = if ((mask and 4) != 0) {
                { answer -> ignoreAnswer(answer) }
            } else {
                onAddNote
            }
            activity.showAskAIPopup(
                if ((mask and 1) != 0) false else askAI,
                if ((mask and 2) != 0) null else content,
                addNote,
            )
        }

        @JvmStatic
        fun onSearchEngineSelected(activity: ReaderActivity) {
            val userSearchEngineID = activity.mViewModel.getUserSettings().userSearchEngineID
            val engine: SearchEngine? = SearchEngineHelper.getSelectedEngine()
            // If the selected engine still matches the user's setting, only the reader page
            // reloads. Otherwise the newly selected engine is launched and this reader is closed.
            if (userSearchEngineID == engine?.userSearchEngineID) {
                activity.getReaderFragment()?.reload()
            } else {
                SearchEngineLauncher.launch(activity, SearchEngineHelper.getSelectedEngine()!!)
                activity.finish()
            }
        }

        /**
         * This is the no-op callback used when bit 4 of the mask is set.
         */
        @JvmStatic
        fun ignoreAnswer(answer: AIAnswer) {
        }

        @JvmStatic
        fun restoreWindowBackground(activity: ReaderActivity) {
            activity.window.setBackgroundDrawableResource(activity.superWindowBackgroundRes())
        }

        @JvmStatic
        fun createAskAIPopup(
            activity: ReaderActivity,
            askAI: Boolean,
            content: String?,
            onAddNote: (AIAnswer) -> Unit,
        ): PopupView? {
            val popup = AskAIPopup(
                activity,
                !askAI,
                activity.mViewModel.getUserSettings().userSearchEngineID,
                content,
                { answer -> addNoteFromAnswer(activity, onAddNote, answer) },
                { answer -> searchFromAnswer(activity, answer) },
            )
            activity.mAskAIPopup = popup
            // The field is cleared on dismiss, so later dismiss calls through mAskAIPopup do
            // nothing once the popup is gone.
            popup.setDismissCallback { clearAskAIPopup(activity) }
            return activity.mAskAIPopup?.show()
        }

        @JvmStatic
        fun addNoteFromAnswer(activity: ReaderActivity, onAddNote: (AIAnswer) -> Unit, answer: AIAnswer) {
            // The popup is dismissed before the caller's note callback runs.
            activity.mAskAIPopup?.dismiss()
            onAddNote(answer)
        }

        @JvmStatic
        fun searchFromAnswer(activity: ReaderActivity, answer: AIAnswer) {
            activity.mAskAIPopup?.dismiss()
            // The search runs 50 ms later on the root view's queue, after the dismiss call has
            // returned.
            activity.binding.root.postDelayed({ searchAnswerText(activity, answer) }, 50L)
        }

        @JvmStatic
        fun searchAnswerText(activity: ReaderActivity, answer: AIAnswer) {
            searchTextWithDefaults(activity, null, answer.answer, 1, null)
        }

        @JvmStatic
        fun updateProgress(activity: ReaderActivity, current: Long, total: Long) {
            val popup = activity.mProgressPopup
            if (popup != null) {
                if (popup.isShow() && total > 0L) {
                    // The total > 0 check avoids division by zero. The product is computed in Long
                    // before narrowing, so large byte counts do not overflow; for example 30 of
                    // 120 gives 25.
                    val percent = (current * 100 / total).toInt()
                    activity.mProgressPopup!!.setProgress(percent)
                }
            }
        }

        @JvmStatic
        fun onBarAnimationEnd(token: Int, activity: ReaderActivity, layout: LinearLayout, hide: Boolean) {
            // A superseded animation returns here without touching the layout, so a late end
            // callback from an earlier hide cannot hide the bar again after a newer show.
            if (token != activity.mBarAnimToken) {
                return
            }
            layout.translationY = activity.mBarTranslationY
            // Alpha is reset to 1 once the bar is GONE, so the next show does not start
            // transparent.
            if (hide) {
                layout.visibility = View.GONE
                layout.alpha = 1.0f
            }
        }

        @JvmStatic
        fun clearAskAIPopup(activity: ReaderActivity) {
            activity.mAskAIPopup = null
        }

        @JvmStatic
        fun runRefreshLayout(activity: ReaderActivity) {
            activity.refreshLayout()
        }
    }
}
