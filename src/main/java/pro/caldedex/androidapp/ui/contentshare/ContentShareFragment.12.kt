/*
 * Captures the fragment's preview container as a bitmap, saves it as a timestamped JPEG, then
 * either saves that file to the album or shares it. In saveAndShare, the content, title and bottom
 * overlays and the preview area are made transparent only for the moment of capture and restored
 * before the file is written. newInstance packs the launch values into the fragment's arguments,
 * and the getters expose two lazily computed values and the progress popup.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Calendar
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.getAppString
import unnamed.AppUtils2
import unnamed.BaseFragment3
import unnamed.BindingOwner
import unnamed.SaveImageHelper
import unnamed.StoragePaths
import unnamed.ToastUtils
import kotlin.jvm.internal.Intrinsics
import unnamed.captureView
import unnamed.saveToFile

class ContentShareFragment : BaseFragment3(), BindingOwner {

    private val contentLoader: Lazy<String>
    private lateinit var host: ProgressPopup
    private val imageIndex: Lazy<Int>

    fun saveAndShare(album:Boolean, share:Boolean)
    {
        // The 14-digit second-resolution stamp means two saves within the same second produce the
        // same file name.
        val fileName = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time) + ".jpg"
        // Directory and name are joined by plain concatenation, with no separator added.
        val saveImageDir = StoragePaths.getImageDir() + fileName

        // Hide the overlays so they are not part of the captured image
        binding.contentLayout.contentView.alpha = 0f
        binding.titleLayout.overlayView.alpha = 0f
        binding.bottomLayout.overlayView.alpha = 0f

        binding.previewArea.alpha = 0f
        captureView(binding.previewContainer).let {
            // Alpha is restored straight after capture, so the views reappear whether or not the
            // write succeeds.
            binding.contentLayout.contentView.alpha = 1f
            binding.titleLayout.overlayView.alpha = 1f
            binding.bottomLayout.overlayView.alpha = 1f
            binding.previewArea.alpha = 1f

            it.saveToFile(saveImageDir).apply imageFile@{
                // Nothing further happens if no file exists after the write.
                if(exists()){
                    // Album takes priority over share; with both false the JPEG is only written.
                    if (album){
                        SaveImageHelper.instance.apply {
                            val c = requireContext()
                            Intrinsics.checkNotNull(this@imageFile)
                            val uri = saveToAlbum(c,this@imageFile);
                            // A null URI from saveToAlbum is reported as a failed save.
                            if(uri==null){
                                ToastUtils.showError(getAppString(R.string.string_share_save_failed))
                            } else {
                                ToastUtils.showToastWithDuration(context as Activity, getAppString(R.string.string_share_save),4000)
                            }
                        }
                    }
                    else if (share)
                    {
                        AppUtils2.shareFile(requireContext(), absolutePath)
                    }
                }
            }
        }

        // Runs after every branch, including when no file was written.
        applyPreviewMode(true)
    }
    fun getImageDir() : String {
        return contentLoader.value
    }
    fun getHost() : ProgressPopup {
        return host
    }
    fun getImageIndex() : Int {
        return imageIndex.value
    }
    companion object {

        fun newInstance(markId:String, aiAnswer:String, engineID:String, imageMode:Boolean, imageIndex:Int): Fragment {
            val args = Bundle()
            args.putString("intent_markId", markId)
            args.putString("intent_aianswer", aiAnswer)
            args.putString("intent_engineID", engineID)
            // The imageMode flag is stored under the "intent_share_insight" key.
            args.putBoolean("intent_share_insight", imageMode)
            args.putInt("intent_share_image_index", imageIndex)

            return ContentShareFragment().apply {
                arguments = args
            }
        }
    }

}
