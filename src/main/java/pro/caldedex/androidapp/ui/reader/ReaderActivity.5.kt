/*
 * Renders an ArticleViewState into the reader screen's bound views, and opens a quick-action popup
 * for the current search engine and group. The main path is updateState: it raises
 * isStateUpdating, lets updateStateIcon pick between view u and the icon in view v, sets texts and
 * visibilities for each state, and calls updateProgress only for Streaming, Partial and Failed. A
 * custom URL action from the popup goes to the view model's requestUserDefinedValue, and the
 * string it returns reaches UrlActionCallback, which opens it with a VIEW intent.
 */
package pro.caldedex.androidapp.ui.reader

import android.content.Intent
import android.net.Uri
import android.view.View
import com.caldedex.data.entity.CustomUrlAction
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.ActionBean
import unnamed.ArticleViewState
import unnamed.BaseActivity
import unnamed.Callback3
import unnamed.LanguageNames
import unnamed.NavigationHelper
import unnamed.ReaderNavigator
import unnamed.Settings4
import unnamed.SystemInfoStore

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    /**
     * Set to true at the start of updateState and back to false at its end, so it is true while
     * that method changes views, including the setChecked call on l.
     */
    @JvmField
    var isStateUpdating = false

    @JvmField
    var translationOffset = 0f

    @JvmField
    var isProgressUpdating = false

    /**
     * Runs three steps in order: the view model sync, then setting the sync flag, then
     * applyDisplayMode, so the display mode is applied after the flag changes.
     */
    fun refreshReader() {
        getViewModel().syncSearchEngineArchiving()
        SystemInfoStore.setSyncFlag(1)
        applyDisplayMode()
    }

    fun showActionDialog() {
        // 获取当前选中的搜索引擎和分组
        val searchEngine = getReaderViewModel().getSearchEngine()
        val group = getReaderViewModel().getGroup()

        // 确保有有效的数据
        if (searchEngine == null || group == null) return

        // 创建并显示操作弹窗
        QuickActionPopup(
            this@ReaderActivity,
            searchEngine,
            group,
            getReaderViewModel().getMenuItems(),
            getReaderViewModel().getSearchEngineIds(),
            object : QuickActionPopup.Listener {
                override fun onCustomUrlAction(action: CustomUrlAction) {
                    val viewModel = getReaderViewModel()
                    // The view model gets a callback that holds this activity and later passes it
                    // a string; the callback does nothing if the activity is finishing by then.
                    viewModel.requestUserDefinedValue(
                        action.url,
                        UrlActionCallback(this@ReaderActivity),
                    )
                }

                override fun onActionBean(actionBean: ActionBean) {
                    dispatchAction(actionBean)
                }

                override fun onOpenEngineSettings() {
                    NavigationHelper.openEngineSettings(
                        mContext,
                        getReaderViewModel().getSearchEngine()!!,
                    )
                }
            },
        ).showDefault()
    }

    fun updateState(state: ArticleViewState) {
        isStateUpdating = true

        val stateType = state.getState()

        updateStateIcon(stateType)

        getBinding().s.setVisibility(
            if (stateType == ArticleViewState.State.Idle) View.VISIBLE else View.GONE,
        )
        val autoPlay = Settings4.isAutoPlayEnabled()
        getBinding().l.setChecked(autoPlay)

        // k is shown on every call and hidden again only in the Completed branch, so a later state
        // brings it back.
        getBinding().k.setVisibility(View.VISIBLE)
        getBinding().t.setVisibility(
            if (stateType == ArticleViewState.State.Idle) View.VISIBLE else View.GONE,
        )
        getBinding().p.setVisibility(
            if (stateType == ArticleViewState.State.Completed) View.GONE else View.VISIBLE,
        )

        // Each branch writes only the views still visible for that state. Completed sets no text
        // on p because p is gone, and only Idle writes to t, since t is hidden in every other
        // state.
        when (stateType) {
            ArticleViewState.State.Idle -> {
                val countText = LanguageNames.formatPendingCount(this, state.getPendingCount())
                getBinding().w.setText(getString(R.string.reader_state_pending, countText))
                getBinding().t.setText(getString(R.string.reader_state_view_queue))
                getBinding().p.setText(getString(R.string.reader_state_settings))
            }

            ArticleViewState.State.Streaming -> {
                getBinding().w.setText(R.string.reader_state_streaming)
                getBinding().p.setText(R.string.reader_action_pause)
            }

            ArticleViewState.State.Partial -> {
                getBinding().w.setText(R.string.reader_state_partial)
                getBinding().p.setText(R.string.reader_action_continue)
            }

            ArticleViewState.State.Completed -> {
                getBinding().w.setText(R.string.reader_state_completed)
                getBinding().k.setVisibility(View.GONE)
            }

            ArticleViewState.State.Failed -> {
                // A null or blank message falls back to the generic reader_state_failed text.
                val error = state.getErrorMessage()?.takeIf { it.isBlank().not() }
                    ?: getString(R.string.reader_state_failed)
                getBinding().w.setText(error)
                getBinding().p.setText(R.string.reader_action_continue)
            }

            ArticleViewState.State.Outdated -> {
                getBinding().w.setText(R.string.reader_state_outdated)
                getBinding().p.setText(R.string.reader_action_use_cached)
            }
        }

        // For Idle, Completed and Outdated, q and r are hidden and updateProgress is skipped, so
        // their text and progress keep whatever the last shown state wrote.
        val showProgress = stateType == ArticleViewState.State.Streaming ||
            stateType == ArticleViewState.State.Partial ||
            stateType == ArticleViewState.State.Failed
        getBinding().q.setVisibility(if (showProgress) View.VISIBLE else View.GONE)
        getBinding().r.setVisibility(if (showProgress) View.VISIBLE else View.GONE)

        if (showProgress) {
            updateProgress(state)
        }

        isStateUpdating = false
    }

    /**
     * The lambda is built and invoked at once, so showAIDialog runs synchronously on the caller's
     * thread.
     */
    fun runAiAction(askAI: Boolean, content: String, onAddNote: Callback3) {
        val task = { showAIDialog(askAI, content, onAddNote) }
        task.invoke()
    }

    fun updateProgress(state: ArticleViewState) {
        val currentPage = state.getCurrentPage()
        val totalPages = state.getTotalPages()
        val progressText = getString(R.string.reader_progress_pages, currentPage, totalPages)
        // The remaining count appears only for Partial or Failed, and only when it is above zero.
        // For example, Partial at page 3 of 10 shows the page text, a middle dot and a remaining
        // count of 7. Streaming, or page 10 of 10, shows only the page text.
        val remaining = (totalPages - currentPage).takeIf {
            state.getState() == ArticleViewState.State.Partial ||
                state.getState() == ArticleViewState.State.Failed
        }?.takeIf { it > 0 }

        getBinding().q.setText(
            if (remaining != null) {
                val remainingText = getString(R.string.reader_progress_remaining, remaining)
                "$progressText \u00b7 $remainingText"
            } else {
                progressText
            },
        )

        // 进度条按千分比显示
        getBinding().r.setProgress(
            if (totalPages > 0) {
                (currentPage.coerceAtLeast(0).times(1000L) / totalPages)
                    .toInt()
                    .coerceIn(0, 1000)
            } else {
                // A zero or negative total gives 0, which avoids dividing by zero. Otherwise the
                // value is in thousandths: page 3 of 10 gives 3000 / 10 = 300. A negative page
                // counts as 0, and a page above the total is clamped to 1000.
                0
            },
        )
    }

    fun updateStateIcon(stateType: ArticleViewState.State) {
        val iconRes = when (stateType) {
            ArticleViewState.State.Idle -> R.drawable.ic_state_idle
            ArticleViewState.State.Streaming -> null
            ArticleViewState.State.Partial -> R.drawable.ic_state_partial
            ArticleViewState.State.Completed -> R.drawable.ic_state_completed
            ArticleViewState.State.Failed -> R.drawable.ic_state_failed
            ArticleViewState.State.Outdated -> R.drawable.ic_state_outdated
        }
        // Streaming is the only state mapped to null. It returns here, showing u and hiding v,
        // before iconRes is used.
        if (stateType == ArticleViewState.State.Streaming) {
            getBinding().u.setVisibility(View.VISIBLE)
            getBinding().v.setVisibility(View.GONE)
            return
        }
        getBinding().u.setVisibility(View.GONE)
        if (iconRes != null) {
            getBinding().v.setImageResource(iconRes)
            getBinding().v.setVisibility(View.VISIBLE)
        } else {
            getBinding().v.setVisibility(View.GONE)
        }
    }

    /**
     * Ignores the string when the activity is finishing or the string is null or blank; otherwise
     * it parses the string as a Uri and starts an ACTION_VIEW intent for it.
     */
    private class UrlActionCallback(private val activity: ReaderActivity) : (String?) -> Unit {
        override fun invoke(url: String?) {
            if (activity.isFinishing || url.isNullOrBlank()) return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
