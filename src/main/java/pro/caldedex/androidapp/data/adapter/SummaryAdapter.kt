/*
 * Reads a Summary for Moshi, building it from the raw JSON map through JsonTools and then setting
 * engineId from the "cardId" key when that key holds a String.
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.Summary
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class SummaryAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): Summary? {
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), Summary::class.java) as Summary?)?.apply {
            engineId = data["cardId"] as? String ?: engineId
        }
    }

    @ToJson
    fun toJson(data: Summary): Map<String, Any> {
        throw JsonDataException("Not implemented")
    }
}
