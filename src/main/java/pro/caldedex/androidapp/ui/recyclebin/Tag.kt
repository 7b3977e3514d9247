package pro.caldedex.androidapp.ui.recyclebin

import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
    var tagID: String?,
    var name: String?,
    val rank: Int?,
    val createTime: String?,
    val updateTime: String?,
    val state: Int?,
    val parentId: String?
) {
    // Converts to the data-layer entity by serializing to JSON and parsing it back.
    fun toEntity(): com.caldedex.data.entity.Tag? {
        // Null from parsing passes through the nullable cast; the entity gets only values whose
        // JSON keys match its own fields.
        return JsonTools.json2BeanObject(JsonTools.bean2Json(this), com.caldedex.data.entity.Tag::class.java) as com.caldedex.data.entity.Tag?
    }
}
