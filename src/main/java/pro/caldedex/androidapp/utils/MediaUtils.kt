/*
 * Copies an image file into the device gallery under DCIM/caldedex, naming it by the current time
 * and the type XPopupUtils reports. Below Android Q, the bytes go through
 * FileUtils.writeFileFromIS into the app's external-files DCIM folder, and a media-scan broadcast
 * announces the file. From Q on, a MediaStore row is inserted as pending, written through the
 * content resolver, then marked not pending. The result is the collection URI used for the insert
 * on Q and above; it is null below Q or when any exception is caught.
 */
package pro.caldedex.androidapp.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lxj.xpopup.util.XPopupUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar

object MediaUtils {

    /**
     * 保存图片到系统相册
     */
    fun saveBmpToAlbum(context: Context, source: File): Uri? {
        var uri: Uri? = null
        try {
            // App-specific DCIM/caldedex folder. Below Q the copy is written here; on Q and above
            // only the file name is used.
            val path =
                File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "caldedex")
            if (!path.exists()) {
                path.mkdirs()
            }
            // The yyyyMMddHHmmss pattern gives a 14-digit name to the second, so two saves within
            // the same second share a name; below Q the earlier file is deleted first.
            val format = SimpleDateFormat("yyyyMMddHHmmss")
            val date = Calendar.getInstance().time
            var fileName = format.format(date)
            // The type becomes both the file extension and the MIME subtype, so "png" gives a name
            // ending ".png" and the MIME type "image/png".
            val type = XPopupUtils.getImageType(source)
            fileName = "$fileName.$type"
            val file = File(path, fileName)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                FileOutputStream(file).use { fos ->
                    FileUtils.writeFileFromIS(
                        fos,
                        FileInputStream(source)
                    )
                }
                val intent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://" + file.absolutePath)
                context.sendBroadcast(intent)
            } else {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/$type")
                //设置媒体的类型，如images，audio，或video它有设置的保存位置会有所不同
                uri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    //外部存储可用
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    //外部存储不可用, 存内部
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                }
                //设置媒体的保存位置（图片应该是相册，RELATIVE_PATH字面就能看出啊）
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/" + "caldedex"
                )
                //设置挂起
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                //保存并返回一个Uri
                val resolver = context.contentResolver
                // If insert returns null, the call ends with null before anything is written.
                val saveUri = resolver.insert(uri, values) ?: return null
                // If no stream is opened, nothing is copied, but the row is still marked not
                // pending below.
                resolver.openOutputStream(saveUri).use { fos ->
                    if (fos != null) {
                        FileUtils.writeFileFromIS(
                            fos,
                            FileInputStream(source)
                        )
                    }
                }
                //存完记得取消挂起，不然别人没得玩了
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(saveUri, values, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            uri = null
        }
        return uri
    }
}
