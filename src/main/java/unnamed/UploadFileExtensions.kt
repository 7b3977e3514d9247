package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * The last path segment of a file path: "/a/b/cover.png" gives "cover.png"; a path without a
 * separator is returned whole.
 */
fun String.getFileName(): String = substringAfterLast('/')

/**
 * The bitmap encoded as a JPEG at full quality, the format of the ".jpg" names uploads give it.
 */
fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return stream.toByteArray()
}
