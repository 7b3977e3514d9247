/*
 * Decodes a Mark for Moshi by converting the raw JSON map through JsonTools and then overriding
 * its ID, card link and order from "markId", "cardId" and "seq".
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.Mark
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class MarkAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): Mark? {
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), Mark::class.java) as Mark?)?.apply {
            markID = data["markId"] as? String ?: markID
            engineID = data["cardId"] as? String ?: engineID
            // toInt truncates the Double, so 5.0 gives 5; a missing "seq" keeps the prior index.
            index = (data["seq"] as? Double)?.toInt() ?: index
        }
    }

    @ToJson
    fun toJson(data: Mark): Map<String, Any> {
        throw JsonDataException("Not implemented")
    }
}
