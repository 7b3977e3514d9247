/*
 * Builds image thumbnail URLs and downloads a file into the cache directory while a progress popup
 * is shown. download names the target from a timestamp plus the source extension and starts an
 * authorized request. The request's progress listener feeds updateProgress, which reads the shared
 * progressPopup field; download sets that field, and the popup's dismiss callback clears it.
 * DownloadCallback passes the outcome back to the caller's callback. copyStream copies between
 * streams in 8192-byte chunks.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.ui.main.ProgressPopup

object ImageHelper {

    const val MAX_DOWNLOADS = 8

    /**
     * Only this object assigns it. It is null whenever no popup is attached, and updateProgress
     * checks for that.
     */
    var progressPopup: ProgressPopup? = null
        private set

    private fun updateProgress(current: Long, total: Long) {
        // Updates are skipped when no popup is loading or the total is 0 or negative, which also
        // avoids dividing by zero. Example: current 512 and total 2048 give 512*100/2048 = 25.
        // Multiplying before dividing keeps integer precision.
        if (progressPopup?.isLoading() == true && total > 0) {
            val percent = (current * 100 / total).toInt()
            progressPopup?.setProgress(percent)
        }
    }

    fun clearProgressPopup() {
        progressPopup = null
    }

    /**
     * Returns true only after the whole input was read, written and flushed. Any IOException
     * during the copy is printed and yields false. Both streams are closed in finally on either
     * path. Errors while closing are printed and do not change the result.
     */
    fun copyStream(out: OutputStream, input: InputStream): Boolean {
        var outputStream: BufferedOutputStream? = null
        try {
            outputStream = BufferedOutputStream(out)
            val buffer = ByteArray(8192)
            var length: Int
            while (true) {
                length = input.read(buffer, 0, buffer.size)
                // read returns -1 at end of stream. Any other length, including 0, is written as
                // it is.
                if (length == -1) {
                    break
                }
                outputStream.write(buffer, 0, length)
            }
            outputStream.flush()
            return true
        }
        catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        finally {
            try {
                input.close()
            }
            catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream?.close()
            }
            catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    suspend fun copyImageToCache(context: Context, uri: Uri): Any? = withContext(Dispatchers.IO) {
        null
    }

    /**
     * Null or blank paths give "", and paths already containing UrlConstants.IMAGE_HOST are
     * returned unchanged. In the China region the path, width and height fill the format directly.
     * Elsewhere a JSON request naming the bucket, key and resize edits is Base64-encoded and
     * becomes the only format argument. The default size is 160x160, and fit falls back to
     * "outside".
     */
    fun getThumbUrl(imgPath: String?, width: Int = 160, height: Int = 160, fit: String? = null): String {
        if (imgPath.isNullOrBlank()) {
            return ""
        }
        imgPath.apply {
            if (this.contains(UrlConstants.IMAGE_HOST)) {
                return this
            }
            if (RegionConstants.runtimeRegionIsChina) {
                return String.format(AppConstants.CALDEDEX_IMAGE_THUMB_URL, this, width, height)
            }
            else {
                val s = JSONObject().apply {
                    put("bucket", "caldedex")
                    put("key", imgPath)
                    put("edits", JSONObject().apply {
                        put("resize", JSONObject().apply {
                            put("width", width)
                            put("height", height)
                            put("fit", fit ?: "outside")
                        })
                    })
                }
                return String.format(
                    AppConstants.CALDEDEX_IMAGE_THUMB_URL,
                    Base64.encodeToString(s.toString().toByteArray(Encodings.UTF8), Base64.NO_WRAP)
                )
            }
        }
    }

    fun getDefaultThumbUrl(imgPath: String?): String {
        return getThumbUrl(imgPath)
    }

    /**
     * Uses the same early returns as getThumbUrl. The China region gets a fixed 1000x600 jpg URL;
     * elsewhere the call is delegated with that size and fit "outside".
     */
    fun getLargeThumbUrl(imgPath: String?): String {
        if (imgPath.isNullOrBlank()) {
            return ""
        }
        imgPath.apply {
            if (imgPath.contains(UrlConstants.IMAGE_HOST)) {
                return imgPath
            }
            if (RegionConstants.runtimeRegionIsChina) {
                return "http://image.example/$imgPath?imageView2/2/w/1000/h/600/format/jpg/q/75"
            }
            return getThumbUrl(imgPath, 1000, 600, "outside")
        }
    }

    /**
     * 用 path 对应文件名的扩展名和 fileName 去掉扩展名后的部分拼接为新的文件名
     */
    fun buildFileName(path: String, fileName: String): String {
        // Example: for a path whose file name is "pic.png" and a fileName of "shot.jpg", the
        // result is "shot.png". A name with no dot is used whole by both substring calls.
        val extension = FileNameHelper.fileName(path).substringAfterLast(".")
        return fileName.substringBeforeLast(".") + "." + extension
    }

    /**
     * On completion the callback receives true and the cache path; on error it receives false and
     * null.
     */
    fun download(context: Context, fileName: String, callback: (success: Boolean?, path: String?) -> Unit) {

        Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }.apply {
            @SuppressLint("SimpleDateFormat")
            val formattedCalendar = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time)
            TimeKeeper.record(formattedCalendar)
            val targetName = buildFileName(fileName, formattedCalendar)
            val downloadPath = FileNameHelper.cacheDir() + targetName
            // An existing file at the target path is deleted first, so the download writes a fresh
            // file.
            val file = File(downloadPath).apply {
                if (exists()) {
                    delete()
                }
            }
            // The target directory and name match downloadPath, so the path reported on success is
            // where the file lands.
            val downloadReq = AndroidNetworking.download(UrlConstants.buildUrl(fileName), FileNameHelper.cacheDir(), targetName)
                .setTag("download")
                .addHeaders("Authorization", SessionStore.accessToken())
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { current, total ->
                    ImageHelper.updateProgress(current, total)
                }
            // The request starts before the popup is assigned, so progress reported before then is
            // ignored by updateProgress's null check.
            val downloadCallback = ImageHelper.DownloadCallback(context, file, callback, downloadPath)
            downloadReq.startDownload(downloadCallback)
            // The dismiss callback resets the shared field, so later progress events are ignored.
            ImageHelper.progressPopup = ProgressPopup(context, targetName, 1, CallbackAdapter(downloadReq, downloadCallback))
                .setDismissCallback(fun() {
                    ImageHelper.clearProgressPopup()
                })
            ImageHelper.progressPopup?.hide(false, false)
        }
    }

    suspend fun loadGif(context: Context, cacheFile: File): Bitmap? = withContext(Dispatchers.IO) {
        null
    }

    private class DownloadCallback(
        private val context: Context, private val file: File?,
            private val callback: (Boolean?, String?) -> Unit, private val downloadPath: String
    ): DownloadListener {

        // A finished download reports success with its path; a failure reports no path.
        override fun onDownloadComplete() {
            callback(true, downloadPath)
        }

        /**
         * The ANError details are not passed on; the caller sees only false and a null path.
         */
        override fun onError(error: ANError?) {
            callback(false, null)
        }

    }

}
