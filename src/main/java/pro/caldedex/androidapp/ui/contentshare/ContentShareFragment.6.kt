/*
 * Drives the content-share screen. It reads the content and a read-only flag from the fragment
 * arguments, draws the link-share views from view-model state, and turns switch changes into
 * updateShare calls. updateLinkShareViews reads state through several
 * ViewModelStateObserver.withState calls, then writes the binding. While it sets the switches it
 * raises fontLoading, so the companion switch handlers return early instead of sending those
 * values back to the view model. Image-share updates fall back to UniShare.localDefaultImage when
 * the state has no image detail.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.view.View
import android.widget.CompoundButton
import com.caldedex.data.bean.webview.FontBean
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.data.UniShareDetail
import pro.caldedex.androidapp.databinding.ContentShareHomeBinding
import unnamed.getAppString
import unnamed.booleanToGoneVisibility
import unnamed.show
import unnamed.BaseFragment3
import unnamed.BindingOwner
import unnamed.ContentShareViewModel
import unnamed.ObjectHolder
import unnamed.UserPrefs
import unnamed.ViewModelStateObserver

/**
 * 内容分享相关界面
 */
class ContentShareFragment : BaseFragment3(), BindingOwner<ContentShareHomeBinding> {
    // true while the switches are set from code, so their listeners ignore the change
    @JvmField
    var fontLoading = false

    val viewModel3: ContentShareViewModel by viewModelLazy(ContentShareViewModel::class.java)
    val binding: ContentShareHomeBinding by viewBindingLazy { layoutInflater -> ContentShareHomeBinding.inflate(layoutInflater) }

    /**
     * A missing argument gives an empty string, which counts as no content in canShowShareSection.
     */
    private val content: String by lazy { arguments?.getString("content").orEmpty() }
    val readOnly: Boolean by lazy { arguments?.getBoolean("readonly", false) ?: false }

    /**
     * A view whose tag is not a String is looked up under "SystemDefault". The result is null when
     * fontMap has no entry for the key.
     */
    private fun fontFromTag(view: View): FontBean? {
        val tag = view.tag
        val s = if (tag is String) tag else null
        val key = s ?: "SystemDefault"
        return AppConstants.fontMap[key]
    }

    fun canShowShareSection(): Boolean {
        // All conditions must hold. For example, readOnly false, an empty imgDir, empty content
        // and the title "a" give true.
        return !readOnly && imgDir.length == 0 && (content.length > 0 || title.length > 0)
    }

    fun updateLinkShareViews() {
        // Each value comes from its own withState read of the current state before any view is
        // touched.
        val shareTitle: CharSequence? = ViewModelStateObserver.withState(viewModel3) { state -> shareTitleOf(state) }
        val hasHighlights: Boolean = ViewModelStateObserver.withState(viewModel3) { state -> hasHighlightsOf(state) }
        val sectionVisible: Boolean = ViewModelStateObserver.withState(viewModel3) { state -> isShareSectionVisible(state) }
        val share: UniShare? = ViewModelStateObserver.withState(viewModel3) { state -> currentLinkShareOf(state) }
        val hasShare = share != null
        val holder = ObjectHolder()
        // The holder starts with the share URL, or a string resource when there is no share.
        // fillLinkUrl then gets the holder and the state before tvLink shows its value.
        holder.value = share?.url ?: getAppString(2131952416)
        val accessAllowed = share != null && share.allowAccess
        ViewModelStateObserver.withState(viewModel3) { state -> fillLinkUrl(holder, state) }
        val homeBinding = binding
        // A null or empty share title falls back to a string resource.
        homeBinding.tvTitle.text = if (shareTitle == null || shareTitle.length == 0) getAppString(2131952442) else shareTitle
        homeBinding.tvLink.text = holder.value as CharSequence?
        homeBinding.tvHighlightTitle.visibility = booleanToGoneVisibility(sectionVisible)
        homeBinding.tvHighlighted.visibility = booleanToGoneVisibility(sectionVisible)
        // The link section stays visible whenever a share exists, even if the highlight section is
        // hidden.
        homeBinding.linkSection.visibility = booleanToGoneVisibility(sectionVisible || hasShare)
        // Copy and open are dimmed to 0.3 and disabled together when there is no share or access
        // is off.
        homeBinding.tvCopyLink.alpha = if (accessAllowed) 1.0f else 0.3f
        homeBinding.tvOpenLink.alpha = if (accessAllowed) 1.0f else 0.3f
        homeBinding.tvCopyLink.isEnabled = accessAllowed
        homeBinding.tvOpenLink.isEnabled = accessAllowed
        if (share != null) {
            // Must be set before the isChecked writes, which fire the check listeners, and cleared
            // only after them.
            fontLoading = true
            show(homeBinding.switchLayout)
            homeBinding.autoSwitch.isChecked = share.allowAccess
            homeBinding.detailSwitch.isChecked = share.localShowHighlight
            homeBinding.notifySwitch.isChecked = share.showNote
            // This overrides the earlier visibility. The condition is false only when highlights
            // exist but localShowHighlight is off.
            homeBinding.tvHighlighted.visibility = booleanToGoneVisibility(!(!share.localShowHighlight && hasHighlights))
            homeBinding.listEdit.visibility = homeBinding.tvHighlighted.visibility
            fontLoading = false
        }
    }

    fun selectShareType(isImage: Boolean) {
        // While the view model is busy, even the preference is left unchanged.
        if (viewModel3.isBusy()) {
            return
        }
        UserPrefs.setImageShare(isImage)
        if (isImage) {
            // Only choosing image share triggers a state callback; choosing link share just stores
            // the preference.
            ViewModelStateObserver.withState(viewModel3) { state -> onImageShareSelected(state) }
        }
    }

    companion object {
        @JvmStatic
        fun applyImageAllowAccess(fragment: ContentShareFragment, allowAccess: Boolean, state: ContentShareState) {
            val detail: UniShareDetail? = state.shareDetail
            val image = detail?.image ?: UniShare.localDefaultImage
            // Uses type 1 and replaces only allowAccess, keeping the image's current highlight and
            // note flags.
            fragment.viewModel3.updateShare(1, fragment.title, fragment.content, allowAccess, image.localShowHighlight, image.showNote)
        }

        @JvmStatic
        fun onImageAccessChecked(fragment: ContentShareFragment, button: CompoundButton, checked: Boolean) {
            if (fragment.fontLoading) {
                return
            }
            // The switch's checked value and the current state are passed to applyImageSwitch.
            ViewModelStateObserver.withState(fragment.viewModel3) { state -> applyImageSwitch(fragment, checked, state) }
        }

        @JvmStatic
        fun applyImageShowNote(fragment: ContentShareFragment, showNote: Boolean, state: ContentShareState) {
            val detail: UniShareDetail? = state.shareDetail
            val image = detail?.image ?: UniShare.localDefaultImage
            // Uses type 1 and changes only showNote.
            fragment.viewModel3.updateShare(1, fragment.title, fragment.content, image.allowAccess, image.localShowHighlight, showNote)
        }

        @JvmStatic
        fun onLinkAccessChecked(fragment: ContentShareFragment, button: CompoundButton, checked: Boolean) {
            if (fragment.fontLoading) {
                return
            }
            // If the state has no link share, the switch change is dropped and nothing is sent.
            val share: UniShare? = ViewModelStateObserver.withState(fragment.viewModel3) { state -> linkShareOf(state) }
            if (share != null) {
                // Uses type 2 and replaces only allowAccess with the switch value.
                fragment.viewModel3.updateShare(2, fragment.title, fragment.content, checked, share.localShowHighlight, share.showNote)
            }
        }

        @JvmStatic
        fun linkOf(state: ContentShareState): UniShare? {
            val detail: UniShareDetail? = state.shareDetail
            // Returns null both when there is no share detail and when the detail has no link.
            return detail?.link
        }
    }
}
