/*
 * Holds share settings with JSON adapter generation and turns the access, highlight and note flags
 * into a status string resource.
 */
package pro.caldedex.androidapp.data

import pro.caldedex.androidapp.R
import com.squareup.moshi.JsonClass

/**
 * 分享设置：访问权限、高亮与笔记的显示
 */
@JsonClass(generateAdapter = true)
data class UniShare(val url: String?, var allowAccess: Boolean, var showHighlight: Boolean? = null, var showNote: Boolean, val type: Int) {

    companion object {
        const val TYPE_LINK = 2
        const val TYPE_IMAGE = 1

        /**
         * Builds a new image-type instance on each read, with an empty url and every flag off.
         */
        val localDefaultImage: UniShare
            get() = UniShare(url = "", allowAccess = false, showHighlight = false, showNote = false, type = TYPE_IMAGE)
    }

    /**
     * A null showHighlight counts as false.
     */
    val localShowHighlight: Boolean
        get() = showHighlight ?: false

    val localStatusRes: Int
        get() {
            // Unlisted combinations fall to unauthorized: allowAccess true with showNote true but
            // highlight false gives nt_share_unauthorized.
            return when {
                allowAccess && !localShowHighlight && !showNote -> R.string.nt_share_authorized
                allowAccess && localShowHighlight && !showNote -> R.string.nt_share_authorized_highlight
                allowAccess && localShowHighlight && showNote -> R.string.nt_share_authorized_all
                else -> R.string.nt_share_unauthorized
            }
        }

}
