/*
 * Decodes an Aisearch for Moshi: the raw JSON map is converted through JsonTools, then three
 * fields are overridden from their server key names.
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class AISearchAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): Aisearch {
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), Aisearch::class.java) as Aisearch).apply {
            idStr = data["savedSearchId"] as? String ?: idStr
            // Numbers arrive as Double in the map, so a "seq" of 4.0 sets index 4; absent or
            // mistyped keys keep the earlier value.
            index = (data["seq"] as? Double)?.toInt() ?: index
            showStarTarget = (data["showStar"] as? Double)?.toInt() ?: showStarTarget
        }
    }

    @ToJson
    fun toJson(data: Aisearch): Map<String, Any?> {
        throw JsonDataException("Not implemented")
    }
}
