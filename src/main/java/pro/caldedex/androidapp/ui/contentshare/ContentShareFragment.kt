package pro.caldedex.androidapp.ui.contentshare

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.caldedex.data.bean.webview.FontBean
import java.io.File
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.databinding.ContentShareHomeBinding
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.BaseFragment3
import unnamed.ContentShareViewModel
import unnamed.FontPickerPopup
import unnamed.Invalidatable
import unnamed.ShareAccessOptionPopup
import unnamed.StoragePaths
import unnamed.ViewBindingDelegate
import unnamed.ViewModelStateObserver
import unnamed.openVmLauncher

/**
 * Content share sheet.
 */
class ContentShareFragment : BaseFragment3(R.layout.content_share_home), Invalidatable {

    val viewModel: ContentShareViewModel by openVmLauncher(ContentShareViewModel::class)
    private val viewBinding: ContentShareHomeBinding by ViewBindingDelegate(ContentShareHomeBinding::class.java, this)

    /**
     * Each value is computed once, on first access, and reused afterwards.
     */
    private val cachedImageIndex by lazy { getImageIndex() }
    private val cachedEngineId by lazy { getEngineId() }
    private val cachedAiAnswer by lazy { getAiAnswer() }
    private val cachedMarkId by lazy { getMarkId() }
    private val cachedShareInsight by lazy { isShareInsight() }

    private var selectedFont: FontBean? = null
    /**
     * Set while views are updated from code; the checkbox handlers return early so those updates
     * are not written back to the view model.
     */
    private var ignoreChanges = false
    private var fontPickerPopup: FontPickerPopup? = null
    private var progressPopup: ProgressPopup? = null
    private var shareAccessOptionPopup: ShareAccessOptionPopup? = null

    private fun onFontClicked(anchor: View) {
        selectedFont = getFontForView(anchor)
        if (selectedFont == null) return
        ensureFontFile()
    }

    private fun ensureFontFile() {
        // Local copy so the null and URL checks work on one snapshot of the field.
        val selectedFont = selectedFont
        if (selectedFont != null && !TextUtils.isEmpty(selectedFont.url)) {
            // Full path is the fonts directory followed by the font's file name.
            val fileName = StoragePaths.fontsDirectory() + StoragePaths.fontFileName(this.selectedFont)
            val file = File(fileName)
            // A font already on disk is applied by key without downloading again.
            if (file.exists()) {
                loadFont(if (this.selectedFont != null) this.selectedFont!!.key else null)
                return
            }
            // The font file is not stored locally yet: fetch it first.
            val parentFile = file.parentFile
            // Creates the fonts directory when it is absent, before the download starts.
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            this.selectedFont?.let { downloadAndApplyFont(it) }
        } else {
            // No URL: the font is applied by its key alone.
            loadFont(if (selectedFont != null) selectedFont.key else null)
        }
    }

    companion object {

        private fun shareButtonHandler(fragment: ContentShareFragment, view: View, state: Any?) {
            onShareButtonClick(fragment, view, state)
        }

        private fun shareLinkHandler(state: ContentShareState): UniShare? {
            return ContentShareFragment.getShareLink(state)
        }

        private fun selectPageHandler(state: ContentShareState): Unit {
            return ContentShareFragment.selectPage(state)
        }

        private fun shareClickHandler(fragment: ContentShareFragment, binding: ContentShareHomeBinding, state: ContentShareState) {
            onShareClicked(fragment, binding, state)
        }

        private fun onShowHighlightChanged(fragment: ContentShareFragment, checkView: CompoundButton, checked: Boolean) {
            if (fragment.ignoreChanges) return
            val observe = ViewModelStateObserver.observe(fragment.viewModel) { state: ContentShareState ->
                shareForHighlight(state)
            }
            // With no current state the toggle changes nothing.
            val state = observe ?: return
            // Only the final flag takes the new checked value; the others are copied from the
            // current state.
            fragment.viewModel.updateState(2,
                fragment.getLazyValue(),
                fragment.getTitle(),
                state.allowAccess,
                state.localShowHighlight,
                checked
            )
        }

        /**
         * Returns null when the state has no share detail.
         */
        private fun findDetailLink(state: ContentShareState): UniShare? {
            val shareDetail = state.shareDetail
            if (shareDetail != null) {
                return shareDetail.link
            }
            return null
        }

        private fun createShareEvent(fragment: ContentShareFragment) {
            ViewModelStateObserver.observe(fragment.viewModel) { state: ContentShareState ->
                shareEventFor(fragment, state)
            }
        }

        private fun onAllowAccessChanged(fragment: ContentShareFragment, checkView: CompoundButton, checked: Boolean) {
            if (fragment.ignoreChanges) return
            // Views are refreshed before the new state is built.
            fragment.refreshViews()
            val observe = ViewModelStateObserver.observe(fragment.viewModel) { state: ContentShareState ->
                shareForAccess(state)
            }
            val state = observe ?: return
            // Unchecking forces the final flag to false as well; checking keeps it only when
            // state.showNote is set.
            fragment.viewModel.updateState(2,
                fragment.getLazyValue(),
                fragment.getTitle(),
                state.allowAccess,
                checked,
                checked && state.showNote
            )
        }

        private fun findShareLink(state: ContentShareState): UniShare? {
            val shareDetail = state.shareDetail
            if (shareDetail != null) {
                return shareDetail.link
            }
            return null
        }
    }
}
