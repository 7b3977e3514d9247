/*
 * Reads fragment arguments and ContentShareState through companion helpers that forward to share,
 * dialog and highlight builders and store the chosen read option. On the instance side, it binds
 * two EventBus streams to a lifecycle, loads a font off the main thread into the view model and
 * builds a loading popup.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.data.UniShare
import unnamed.BaseFragment3
import unnamed.BasePopup
import unnamed.BindingOwner
import unnamed.EventBus
import unnamed.FontPickerPopup
import unnamed.PrefUtil

class ContentShareFragment : BaseFragment3(), BindingOwner {

    /**
     * Null until initLoadingDialog runs.
     */
    var loadingDialog: FontPickerPopup? = null

    companion object {

        fun selectPage(state: ContentShareState): Unit {
            val selectItem = state.selectedItem
            // Item ids are treated as 1-based: id 3 stores index 2, and a missing selection counts
            // as id 1, storing 0.
            val index = (selectItem?.id ?: 1) - 1
            PrefUtil.markAsReadOption = index
        }

        fun uniShareFor(state: ContentShareState): UniShare {
            return getShareImage(state)
        }

        fun getMarkId(fragment: ContentShareFragment): String {
            // Missing arguments or a missing key both give an empty string.
            return fragment.arguments?.getString("intent_markId") ?: ""
        }

        fun isShareInsight(fragment: ContentShareFragment): Boolean {
            // Missing arguments or a missing key both give false.
            return fragment.arguments?.getBoolean("intent_share_insight", false) ?: false
        }

        fun shareDialogFor(fragment: ContentShareFragment, state: ContentShareState): BasePopup {
            return createShareDialog(fragment, state)
        }

        fun shareTextFor(fragment: ContentShareFragment, state: ContentShareState): Unit {
            shareText(fragment, state)
        }

        fun getAiAnswer(state: ContentShareState): AIAnswer? {
            return state.aiAnswer
        }

        fun highlightResultFor(
            fragment: ContentShareFragment,
            gracfull: Boolean,
            state: ContentShareState
        ): Unit {
            buildHighlightResult(fragment, gracfull, state)
        }

    }

    /**
     * 生命周期观察
     */
    private fun launchObservers() {
        val eventBus = EventBus
        val state = Lifecycle.State.CREATED
        val emitter = eventBus.emitter()
        // Prefer the view's lifecycle when the view exists
        val owner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        owner.lifecycleScope.launch {
            // With CREATED, collection runs while the owner is at least created and is cancelled
            // once it is destroyed.
            owner.repeatOnLifecycle(state) {
                emitter.collect { }
            }
        }

        val statusEmitter = eventBus.statusEmitter()
        val statusOwner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
        statusOwner.lifecycleScope.launch {
            statusOwner.repeatOnLifecycle(state) {
                statusEmitter.collect { }
            }
        }
    }


    private fun loadFont(source: String?) {
        // A null or empty source loads nothing.
        val assetName = source ?: return
        if (assetName.isEmpty()) {
            return
        }
        lifecycleScope.launch {
            // The file is read on the IO dispatcher, and the result is handed to the view model
            // back on lifecycleScope's main thread.
            val font = withContext(Dispatchers.IO) {
                FontFileLoader(assetName).fontEntity()
            }
            getViewModel2(this@ContentShareFragment).setFont(font)
        }
    }

    private fun initLoadingDialog() {
        // requireActivity throws if the fragment is not attached, and each call replaces any
        // earlier popup reference.
        loadingDialog =
            FontPickerPopup(requireActivity(), true, false).apply {
                this.isExtraFontMode(false)
            }
    }

}
