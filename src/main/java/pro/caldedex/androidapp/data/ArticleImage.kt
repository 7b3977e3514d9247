/*
 * Models an article image that the Moshi adapter builds from JSON, and works out from its fields
 * and a flag set locally whether the image still needs uploading or review.
 */
package pro.caldedex.androidapp.data

import android.net.Uri
import pro.caldedex.androidapp.constants.RegionConstants
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleImage(
    val exist: Boolean = true,
    val review: Boolean = false,
    val src: String?,
    val preSignedUrl: String?,
    val contentType: String?,
    val key: String?
) {

    var localUploaded: Boolean = false

    /**
     * Review requires the local upload flag, the review flag and a non-empty key.
     */
    val localNeedReview: Boolean
        get() = !exist && review && key?.isNotEmpty() == true && localUploaded

    /**
     * Outside China, an upload also needs both a presigned URL and a content type.
     */
    val localNeedUpload: Boolean
        get() = !exist && localSourceImage?.isNotEmpty() == true && (RegionConstants.runtimeRegionIsChina ||
                (!preSignedUrl.isNullOrEmpty() && !contentType.isNullOrEmpty()))

    val localSourceImage: String?
        get() = try {
            // Any parse failure yields null, which makes localNeedUpload false.
            Uri.parse(src).getQueryParameter("imageUrl")
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }


}
