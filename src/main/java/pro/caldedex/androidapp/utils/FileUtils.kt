/*
 * Copies one stream into another and turns stored image keys into full image URLs. writeFileFromIS
 * is the copy helper that other code hands a destination stream to, and it closes both streams
 * itself. getThumbImageUrl and getImageUrl leave values starting with ImageUtils.HTTP unchanged.
 * Other keys are put into AppConstants templates, and outside the China runtime region a thumbnail
 * key is first wrapped in a Base64 JSON resize request.
 */
package pro.caldedex.androidapp.utils

import android.text.TextUtils
import android.util.Base64
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.json.JSONObject
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants

object FileUtils {

    /**
     * Copies in 8192-byte chunks until read returns -1, and returns true after a final flush or
     * false on any IOException. Both streams are closed in finally, and closing the
     * BufferedOutputStream also closes fos, so callers must not reuse either stream afterwards.
     */
    fun writeFileFromIS(fos: OutputStream, input: InputStream): Boolean {
        var os: OutputStream? = null
        return try {
            os = BufferedOutputStream(fos)
            val data = ByteArray(8192)
            var len: Int
            while ((input.read(data, 0, 8192).also { len = it }) != -1) {
                os.write(data, 0, len)
            }
            os.flush()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (os != null) try {
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Null or blank input yields an empty string. The 160x160 size is fixed both in the JSON edits
     * and in the template arguments.
     */
    fun getThumbImageUrl(image: String?): String {
        var image = image
        image ?: return ""
        if (image.isBlank()) return ""
        if (!TextUtils.isEmpty(image) && !image.startsWith(ImageUtils.HTTP)) {

            // Outside China the key becomes Base64 of
            // {"bucket":"caldedex","key":K,"edits":{"resize":{"width":160,"height":160,"fit":"cover"}}}.
            if (!RegionConstants.runtimeRegionIsChina){
                val jsonObject = JSONObject()
                jsonObject.put("bucket", "caldedex")
                jsonObject.put("key", image)

                val rootObject = JSONObject()
                val imageProc = JSONObject()
                imageProc.put("width", 160)
                imageProc.put("height", 160)
                imageProc.put("fit", "cover")
                rootObject.put("resize", imageProc)

                jsonObject.put("edits", rootObject)

                val source = jsonObject.toString()
                val bytes = source.toByteArray(Charsets.UTF_8)
                // NO_WRAP keeps the Base64 text on one line so it can sit inside a URL.
                val jsonAsBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                image = jsonAsBase64
            }


            image = String.format(AppConstants.CALDEDEX_IMAGE_THUMB_URL, image, 160, 160)
        }
        return image!!
    }

    fun getImageUrl(image: String): String {
        var image = image
        if (!TextUtils.isEmpty(image) && !image.startsWith(ImageUtils.HTTP)) {
            image = String.format(AppConstants.CALDEDEX_IMAGE_URL, image)
        }
        return image
    }


}
