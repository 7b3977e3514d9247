/*
 * Downloads a font file while a progress popup is shown, and binds share-template views and a
 * share-access popup. FontLoadListener receives the start time, the fragment and the font. The
 * popup listener holds the same download job and callback that the download uses.
 * createShareDialog keeps its popup in contentAdapter and hands the user's choice to
 * onShareChosen. The two title binders toggle the menu and record images in opposite directions
 * and take the footer color from different sources.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.LinearGradient
import android.graphics.Shader
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.caldedex.data.bean.webview.FontBean
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.databinding.ContentShareHomeTemplateAiAnswerBinding
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.getColor
import unnamed.gone
import unnamed.show
import unnamed.BaseFragment3
import unnamed.BasePopup
import unnamed.BindingOwner
import unnamed.ColorPalette
import unnamed.ShareAccessOptionPopup
import unnamed.StoragePaths
import unnamed.ValueProvider4
import com.lxj.xpopup.XPopup

class ContentShareFragment : BaseFragment3(), BindingOwner {

    var fontLoading = false
    var selectedFont: FontBean? = null

    var contentAdapter: ShareAccessOptionPopup? = null

    lateinit var contentShareLazyD: ValueProvider4

    lateinit var host: ProgressPopup

    /**
     * Starts the download before building the popup, so host is assigned only after the request is
     * running; host is lateinit and throws if it is read before this method runs.
     */
    private fun downloadAndApplyFont(font: FontBean) {
        // Captured before the request is built, so FontLoadListener measures from the moment the
        // download was requested.
        val startTime = System.currentTimeMillis()

        val downloadJob = AndroidNetworking
            .download(
                font.url,
                StoragePaths.getFontDirectory(),
                StoragePaths.getFontFile(font),
            )
            .setTag("downloadFont")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { done, total -> onDownloadProgress(this, done, total) }
        // One callback instance is passed both to startDownload and to the popup listener, so both
        // refer to the same object.
        val callback = FontLoadListener(startTime, this, font)
        downloadJob.startDownload(callback)

        host = ProgressPopup(
            requireContext(), font.name, 1,
            FontDownloadPopupListener(downloadJob, callback),
        )
        // With a zero animation duration, the popup appears at once; back press and outside touch
        // cannot close it.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .offsetY(BasePopup.defaultOffset)
            .animationDuration(0)
            .asCustom(host)
            .show()
    }


    companion object {
        @JvmStatic
        fun bindTitleStyle(
            binding: ContentShareHomeTemplateAiAnswerBinding,
            fragment: ContentShareFragment,
        ) {
            gone(binding.menuIcon)
            gone(binding.recordImage)
            binding.footerText.setTextColor(
                getColor(
                    R.color.content_share_edge,
                    fragment.requireContext(),
                ),
            )
        }

        @JvmStatic
        fun createShareDialog(
            fragment: ContentShareFragment,
            state: ContentShareState,
        ): BasePopup {
            val detail = state.detail
            // When detail or its image is null, this falls back to a UniShare built from null,
            // three false flags and 1.
            val share = detail?.image?.copy() ?: UniShare(null, false, false, false, 1)
            val popup = ShareAccessOptionPopup(
                fragment.requireActivity(),
                share,
            ) { selected -> onShareChosen(fragment, selected) }
            // Replaces any popup stored earlier.
            fragment.contentAdapter = popup
            return popup.showDefault()
        }

        @JvmStatic
        fun bindContentTitle(
            binding: ContentShareHomeTemplateAiAnswerBinding,
            fragment: ContentShareFragment,
        ) {
            show(binding.menuIcon)
            show(binding.recordImage)
            binding.footerText.setTextColor(fragment.getFooterColor())
        }

        @JvmStatic
        fun onShareSelected(
            fragment: ContentShareFragment,
            share: UniShare,
        ) {
            // Sends the share type and the three access and display flags along with the
            // fragment's lazy value and title.
            fragment.getViewModel3().shareContent(
                share.type,
                fragment.getLazyValue(),
                fragment.getTitle(),
                share.allowAccess,
                share.localShowHighlight,
                share.showNote,
            )
        }

        @JvmStatic
        fun applyTitleGradient(binding: ContentShareHomeTemplateAiAnswerBinding) {
            // The gradient runs diagonally from the top-left corner to the counter text's current
            // width and height, so the view needs to be laid out before this call.
            val gradient = LinearGradient(
                0f,
                0f,
                binding.counterText.width.toFloat(),
                binding.counterText.height.toFloat(),
                intArrayOf(ColorPalette.parseColor("#F5AF00"), ColorPalette.parseColor("#E440FF")),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP,
            )
            binding.counterText.paint.shader = gradient
            // Sets the plain color to the gradient's start color, while the shader paints the
            // glyphs.
            binding.counterText.setTextColor(ColorPalette.parseColor("#F5AF00"))
        }
    }

}
