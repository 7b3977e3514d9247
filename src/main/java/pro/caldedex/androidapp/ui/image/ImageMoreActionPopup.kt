/*
 * Shows a modal card for one image URL with three actions: copy the URL, share the image, or
 * download it. initContent binds the three rows from the layout and attaches their click handlers.
 * Share and download both go through downloadImage and differ only in whether the completion
 * callback hands the downloaded path to shareFile.
 */
package pro.caldedex.androidapp.ui.image

import android.app.Activity
import android.content.Context
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.getResString
import unnamed.ImageDownloader
import unnamed.ToastUtils

class ImageMoreActionPopup(context: Context, val url: String) : CaldedexBaseModalCard(context) {
  lateinit var copyLL: View
  lateinit var shareLL: View
  lateinit var downloadLL: View

  override fun getLayoutId(): Int = R.layout.view_image_more_action_popup

  override fun initContent() {
    copyLL = findViewById(R.id.copy_layout)
    shareLL = findViewById(R.id.share_layout)
    downloadLL = findViewById(R.id.download_layout)
    copyLL.setOnClickListener {
      copyUrl()
    }
    shareLL.setOnClickListener {
      // Sharing downloads the image first, because sharing needs a local file path rather than the
      // URL.
      downloadImage(share = true)
    }
    downloadLL.setOnClickListener {
      downloadImage()
    }
  }

  fun copyUrl() {
    DataUtils.copyContent(context, url)
    // This cast needs the card to be built with an Activity context, or it throws.
    ToastUtils.show(context as Activity, getResString(R.string.text_copied), 4000)
  }

  fun downloadImage(share: Boolean = false) {
    // The downloaded file's path is only used when sharing (through the FileProvider)
    ImageDownloader.download(context, url, onComplete = { path ->
      if (share) {
        DataUtils.shareFile(context, path)
      }
    })
  }
}
