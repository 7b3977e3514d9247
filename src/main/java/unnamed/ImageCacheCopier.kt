/*
 * Copies the image behind a content URI into the cache directory under a timestamped name and
 * returns that file. The MIME type picks the extension. Any failure, or a copy that comes out
 * empty, prints the error or deletes the file and returns null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 图片缓存拷贝器
 *
 * 将原始图片拷贝到缓存目录中
 */
class ImageCacheCopier(private val context: Context, private val uri: Uri) {
    suspend fun copy(): File? {
        return try {
            val mimeType = context.contentResolver.getType(uri) ?: ""
            // A type of "image/webp" gives webp; a null or unknown type falls through to jpg.
            val ext = when {
                mimeType.contains("png") -> { "png" }
                mimeType.contains("webp") -> { "webp" }
                mimeType.contains("gif") -> { "gif" }
                else -> { "jpg" }
            }

            // 创建缓存文件夹
            val folder = File(
                StoragePaths.cacheDirectory()
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // 生成新的文件名
            val timeStamp = SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.getDefault()
            ).format(Calendar.getInstance().time)

            // Names have one-second resolution, so two copies within the same second write to the
            // same file.
            val copyFile = File(folder, "${timeStamp}.${ext}")

            val stream = context.contentResolver.openInputStream(uri) ?: return null
            try {
                stream.use { input ->
                    copyFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // A zero-byte copy counts as a failure.
                if (copyFile.exists() && copyFile.length() != 0L) {
                    copyFile
                } else {
                    // 删除空文件
                    copyFile.delete()
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
