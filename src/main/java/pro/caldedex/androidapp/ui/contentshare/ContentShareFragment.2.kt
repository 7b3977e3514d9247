/*
 * Drives a content-share screen. It reads an image index from the fragment arguments and passes
 * it, with the other fields, to the view model's search. Share actions read the current
 * ContentShareState: with no link yet they ask the view model to create a share, and once a link
 * exists they copy it or share it as text, then leave preview mode. Companion helpers derive the
 * link, a title and collection-mode text from that same state.
 */
package pro.caldedex.androidapp.ui.contentshare

import pro.caldedex.androidapp.utils.ResourceUtils
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.databinding.ContentShareHomeBinding
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.BaseBindingFragment
import unnamed.BindingOwner
import unnamed.ToastUtils
import unnamed.ObjectHolder
import unnamed.StringUtils
import unnamed.ValueProvider
import unnamed.ViewModelStateObserver

/**
 * 内容分享
 *
 */
class ContentShareFragment : BaseBindingFragment(), BindingOwner {

    lateinit var contentShareLazyA: ValueProvider<*>

    @JvmField
    var isAskFontInstalled = false

    /**
     * Read once, on first access; it is -1 when there are no arguments or the key is absent.
     */
    val imageIndex: Int by lazy {
        arguments?.getInt(KEY_SHARE_IMAGE_INDEX, -1) ?: -1
    }

    private fun doShare() {
        viewModel.search(title, imageDir, lazyValue, isReadOnly, imageIndex)
    }

    /**
     * The clicked view and tag are ignored; every click runs the same search.
     */
    private fun onShareButtonClick(view: View, tag: Any?) {
        doShare()
    }

    private fun onOpenLink() {
        // Does nothing when the state has no detail or no link.
        ViewModelStateObserver.withState(viewModel) { state ->
            state.detail?.link?.let { link ->
                AppUtils2.copyToClipboard(requireActivity(), link.url)
                ToastUtils.showResToast(requireActivity(), R.string.already_copy_to_clipboard)
                // Preview mode is turned off only after a link was copied.
                applyPreviewMode(false)
            }
        }
    }

    private fun shareLinkText(state: ContentShareState) {
        val extras = state.searchExtras
        val markEngine = state.markEngine
        // Without a link this returns early, so nothing is shared and preview mode stays as it
        // was.
        val link = state.detail?.link ?: return
        // Engine title first, otherwise the first line of the mark text
        val shareTitle = extras?.engine?.title
            ?: markEngine?.mark?.text?.let { StringUtils.substringBefore(it, "\n") }
        // Example: title "News" and URL "u" give "News\nu"; with no title the text is just "u".
        val withTitle = if (shareTitle != null) shareTitle + "\n" + link.url else link.url
        // Marks that are not plain text are shared with a fixed caption instead of their content
        val text = if (markEngine != null && !markEngine.mark.isTypeText) {
            ResourceUtils.getString(2131952442) + "\n" + link.url
        } else {
            withTitle
        }
        AppUtils.shareText(requireActivity(), text)
        applyPreviewMode(false)
    }

    private fun onShareAction(binding: ContentShareHomeBinding) {
        ViewModelStateObserver.withState(viewModel) { state ->
            if (state.detail?.link == null) {
                viewModel.createShare(2, lazyValue, title)
            } else {
                binding.shareButton.callOnClick()
            }
        }
    }

    companion object {
        private const val KEY_SHARE_IMAGE_INDEX = "intent_share_image_index"

        fun findShareLink(state: ContentShareState): UniShare? {
            return state.detail?.link
        }

        fun getShareTitle(state: ContentShareState): String? {
            // Unlike shareLinkText, this returns the whole mark text, not only its first line.
            return state.searchExtras?.engine?.title
                ?: state.markEngine?.mark?.text
        }

        fun hasSearchExtras(state: ContentShareState): Boolean {
            return state.searchExtras != null
        }

        // True when search extras exist and their engine is missing or not of type 2
        fun isSearchEngineOfOtherType(state: ContentShareState): Boolean {
            if (state.searchExtras != null) {
                val engine = state.searchExtras.engine
                // Example: an engine of type 1, or no engine, gives true; type 2 gives false.
                if (engine == null || engine.type != 2) {
                    return true
                }
            }
            return false
        }

        fun fillNoneText(holder: ObjectHolder, state: ContentShareState) {
            // Outside collection mode the holder keeps its current value.
            if (state.isCollectionMode) {
                holder.value = ResourceUtils.getString(2131952414)
            }
        }
    }
}
