/*
 * Turns a JSON object into a GroupBean for Moshi: JsonTools builds it from the raw map, then name,
 * order, parent and archive flag come from the map's own keys.
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class GroupAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): GroupBean? {
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), GroupBean::class.java) as GroupBean?)?.apply {
            groupName = data["name"] as? String ?: groupName
            // "seq" is a Double in the map, so 2.9 truncates to index 2.
            index = (data["seq"] as? Double)?.toInt() ?: index
            parentGroupId = data["parentId"] as? String ?: parentGroupId
            isArchiving = data["isArchived"] as? Boolean ?: isArchiving
        }
    }

    @ToJson
    fun toJson(data: GroupBean): Map<String, Any> {
        throw JsonDataException("Not implemented")
    }
}
