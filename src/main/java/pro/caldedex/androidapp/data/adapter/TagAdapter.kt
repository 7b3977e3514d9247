/*
 * Decodes a Tag for Moshi from the raw JSON map via JsonTools, then takes tagID from "tagId" and
 * rank from "seq".
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.Tag
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class TagAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): Tag? {
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), Tag::class.java) as Tag?)?.apply {
            tagID = data["tagId"] as? String ?: tagID
            // A "seq" of 3.0 gives rank 3; a missing or non-number value keeps the existing rank.
            rank = (data["seq"] as? Double)?.toInt() ?: rank
        }
    }

    @ToJson
    fun toJson(data: Tag): Map<String, Any> {
        throw JsonDataException("Not implemented")
    }
}
