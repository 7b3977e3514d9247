/*
 * Mutable holder for an optional image UniShare and link UniShare, serialized through Moshi.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniShareDetail(
    var image: UniShare?,
    var link: UniShare?,
)
