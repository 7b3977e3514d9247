/*
 * Decodes a SearchEngineTagCrossRef for Moshi, building it from the raw JSON map through JsonTools
 * and then filling its two IDs from "cardId" and "tagId".
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.SearchEngineTagCrossRef
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class CardTagAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): SearchEngineTagCrossRef? {
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), SearchEngineTagCrossRef::class.java) as SearchEngineTagCrossRef?)?.apply {
            // Only String values override; a numeric "cardId" such as 12 (a Double in the map)
            // keeps the value JsonTools set.
            userSearchEngineID = data["cardId"] as? String ?: userSearchEngineID
            tagID = data["tagId"] as? String ?: tagID
        }
    }

    @ToJson
    fun toJson(data: SearchEngineTagCrossRef): Map<String, Any> {
        throw JsonDataException("Not implemented")
    }
}
