package unnamed

import android.app.Activity
import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import java.io.File
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.MediaUtils

/**
 * Saves an image of a page or of the image viewer: the file is fetched into the app's image folder
 * and copied into the album; [onComplete] gets the fetched file's path (the share action hands it
 * on through the FileProvider).
 */
object ImageDownloader {

    fun download(context: Context, url: String, onComplete: (String) -> Unit) {
        val dir = StoragePaths.getImageDir()
        // The same address always lands in the same file; the album copy takes its type from the
        // image itself.
        val name = StoragePaths.hashOf(url)
        AndroidNetworking.download(url, dir, name)
            .setTag("downloadImage")
            .setPriority(Priority.MEDIUM)
            .build()
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    val file = File(dir, name)
                    MediaUtils.saveBmpToAlbum(context, file)
                    (context as? Activity)?.let { ToastUtils.showResToast(it, R.string.save_success) }
                    onComplete(file.absolutePath)
                }

                override fun onError(error: ANError?) {
                    (context as? Activity)?.let { ToastUtils.showResToast(it, R.string.save_failed) }
                }
            })
    }
}
