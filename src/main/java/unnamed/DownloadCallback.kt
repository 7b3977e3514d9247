package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils

import android.app.Activity
import android.content.Context
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import java.io.File
import pro.caldedex.androidapp.R

/**
 * Reports a download's outcome with toasts and passes name to callback once the file is found in
 * the cache.
 */
class DownloadCallback(
    private val context: Context,
    private val file: File,
    private val callback: (String) -> Unit,
    private val name: String
) :
    DownloadListener {
    override fun onDownloadComplete() {
        val helper: ImageHelper = ImageHelper.instance
        // The popup closes only when a load result exists and reports success.
        helper.loadResult?.let { loadResult ->
            if (loadResult.isSuccess()) {
                helper.progressPopup?.dismiss()
            }
        }
        // Success depends on FileCache finding the file, not on the download finishing.
        if (FileCache.find(context, file) == null) {
            ErrorToaster.show(ResourceUtils.getString(R.string.new_format_failed_to_save))
        } else {
            // The cast throws unless context is an Activity.
            ToastUtils.showToastWithDuration(
                context as Activity,
                ResourceUtils.getString(R.string.new_format_save_to_library_message),
                4000
            )
            // Reached only after the file is confirmed cached.
            callback.invoke(name)
        }
    }

    override fun onError(anError: ANError?) {
        val helper: ImageHelper = ImageHelper.instance
        helper.loadResult?.let { loadResult ->
            if (loadResult.isSuccess()) {
                // Hidden rather than dismissed, under the same success check.
                helper.progressPopup?.hide()
            }
        }
        ErrorToaster.show(ResourceUtils.getString(R.string.new_format_failed_to_save))
    }

}
