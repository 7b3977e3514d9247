/*
 * Downloads the reader's current resource into the download directory while a progress popup that
 * the user cannot dismiss is on screen. startDownload builds a file key from the resource URL and
 * title, then builds an authorized request that reports progress. It attaches an ErrorListener
 * whose success path closes the popup, shows a toast and shares, and whose failure path closes the
 * popup and shows the error text. The popup is kept in askAiPanel so both callbacks can reach it.
 */
package pro.caldedex.androidapp.ui.reader

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.androidnetworking.error.ANError
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.ui.main.ProgressPopup
import unnamed.AppUtils2
import unnamed.BaseActivity
import unnamed.CacheFactory
import unnamed.DialogBuilder
import unnamed.DownloadLocation
import unnamed.ErrorListener
import unnamed.FontWeight
import unnamed.GroupPickerDialog
import unnamed.NotificationToasts
import unnamed.PopupOffset
import unnamed.ReaderNavigator
import unnamed.SearchEngineTagsDialog
import unnamed.StoragePaths

class ReaderActivity : BaseActivity(), Consts, ReaderNavigator, View.OnClickListener {
    var translationOffset: Float = 0f
    var flagGLower: Boolean = false

    var bookmarkHelper: SearchEngineTagsDialog? = null
    var bookmarkStore: GroupPickerDialog? = null
    var askAiPanel: ProgressPopup? = null

    // Downloads the current resource into the download directory while a progress popup is shown.
    fun startDownload() {
        Calendar.getInstance().setTimeInMillis(System.currentTimeMillis())
        // Fallback name at minute precision, twelve digits from the pattern.
        val str = SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().time)
        // The group title is used when non-null; otherwise the timestamp is used.
        var name = getReaderViewModel().getGroupInfo().getTitle() ?: str
        val url = getReaderViewModel().getResourceUrl() ?: ""
        val srcKey = buildSourceKey(url, name)
        // The key is built before this check, but an empty URL only shows a toast and returns,
        // before any file is touched.
        if (TextUtils.isEmpty(url)) {
            NotificationToasts.showResTextToast(this, 2131952950)
            return
        }


        val fileName = StoragePaths.getDownloadDir() + srcKey
        val file2 = File(fileName)
        // An existing file at the same path is removed first, so the download never lands next to
        // stale content.
        if (file2.exists()) {
            file2.delete()
        }
        // The request is tagged "download", carries the token from dataManager as Authorization,
        // and forwards each byte count pair to updateProgress.
        val infoCallback = CacheFactory.createRequest(url, StoragePaths.getDownloadDir(), srcKey)
            .setTag("download")
            .addHeader("Authorization", getReaderViewModel().dataManager.token)
            .setPriority(FontWeight.MEDIUM)
            .build()
            .setProgressListener { bytesDone, totalBytes ->
                updateProgress(
                    this@ReaderActivity,
                    bytesDone,
                    totalBytes
                )
            }
        var errorListener: ErrorListener = object : ErrorListener {
            override fun onResponse() {

                // The popup is dismissed only when it exists and reports isReady.
                if (getAskAiPanel(this@ReaderActivity) != null) {
                    if (getAskAiPanel(this@ReaderActivity)!!.isReady()) {
                        getAskAiPanel(this@ReaderActivity)!!.dismiss()
                    }
                }
                val context: Activity = getContext()
                val location = DownloadLocation.DEFAULT
                NotificationToasts.showToastWithDuration(
                    context,
                    String.format(
                        getContext().getString(2131953225),
                        location
                    ),
                    4000
                )
                AppUtils2.shareFirstItem(getContext(), location)
            }

            // The toast text falls back from errorDetail to message to a fixed string.
            override fun onError(error: ANError?) {
                if (getAskAiPanel(this@ReaderActivity) != null) {
                    getAskAiPanel(this@ReaderActivity)!!.close()
                }
                NotificationToasts.showToastWithDuration(
                    getContext(),
                    error?.errorDetail ?: error?.message ?: "Download failed",
                    4000
                )
            }
        }
        // The listener is attached before the popup is built, and the popup receives the same
        // request and listener.
        with (infoCallback) { setErrorListener(errorListener) }
        askAiPanel = ProgressPopup(
            mContext,
            srcKey,
            1,
            ProgressListener(infoCallback, this@ReaderActivity, errorListener)
        )
        // With cancel, outside touch and auto-dismiss all off, only the listener callbacks close
        // this popup.
        DialogBuilder.Builder(mContext)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setAutoDismiss(false)
            .setOffset(PopupOffset.defaultOffset)
            .setHasShadow(false)
            .asCustom(askAiPanel)
            .show()
    }

}
