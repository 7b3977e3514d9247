/*
 * Wraps one upload payload (a Bitmap, a file path or text) and derives the bytes, stream, length
 * and file name for it. The type code and the runtime class of data pick the case together: a
 * Bitmap is checked first, FileTypeEngineContent means text, and anything else is treated as a
 * path through toString. Every derived getter recomputes on each access, and none of them caches
 * its result.
 */
package pro.caldedex.androidapp.data

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.nio.charset.Charset
import unnamed.getFileName
import unnamed.toByteArray

data class UploadData(
    val type: Int,
    val data: Any,
    val isGBK: Boolean = false,
    val presignedUrl: String? = null,
    val key: String? = null,
    val contentType: String? = null,
    val onProgress: (Float) -> Unit = {},
) {
    companion object {
        const val FileTypeFile = 0
        const val FileTypeCover = 1
        const val FileTypeEngineContent = 2
        const val FileTypeArticeImage = 3
    }

    var qiniuToken: String? = null

    val isBitmap: Boolean
        get() {
            return data is Bitmap
        }

    val isFile: Boolean
        get() {
            // A path given with type FileTypeEngineContent counts as text, not as a file. For
            // example, type 0 with "/a/b.pdf" is a file.
            return !isBitmap && type != FileTypeEngineContent
        }

    val isString: Boolean
        get() {
            return type == FileTypeEngineContent
        }

    val isPrivate: Boolean
        get() {
            return type == FileTypeFile
        }

    val filePath: String
        get() {
            return data.toString()
        }

    val inputStream: InputStream
        @Throws(FileNotFoundException::class)
        get() {
            return if (isFile) {
                FileInputStream(File(filePath))
            } else {
                // This branch covers both Bitmaps and text, so opening a stream runs the byteArray
                // encoding again.
                ByteArrayInputStream(byteArray)
            }
        }

    val byteArray: ByteArray
        get() {
            return if (isBitmap) {
                (data as Bitmap).toByteArray()
            } else {
                // The same text can give different lengths here: a Chinese character takes 2 bytes
                // in GBK but 3 in UTF-8.
                val charset = Charset.forName(if (isGBK) "gbk" else "utf-8")

                data.toString().toByteArray(charset)
            }
        }

    val dataLength: Long
        get() {
            return if (isFile) {
                // File.length() returns 0 for a missing path instead of throwing, unlike
                // inputStream.
                File(filePath).length()
            } else {
                byteArray.size.toLong()
            }
        }

    val fileName: String
        get() {
            // Bitmap is checked before isString, so a Bitmap with type FileTypeEngineContent still
            // gets a .jpg name. The timestamp changes between calls, so read the name once and
            // keep it.
            return if (isBitmap) {
                "${System.currentTimeMillis()}.jpg"
            } else if (isFile) {
                filePath.getFileName()
            } else if (isString) {

                "${System.currentTimeMillis()}.html"
            }
            else ""
        }
}
