/*
 * Builds a SearchEngine for Moshi by converting the raw JSON map through JsonTools, then copying
 * server-named keys such as "cardId" and "url" onto its fields.
 */
package pro.caldedex.androidapp.data.adapter

import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class CardAdapter {
    @FromJson
    fun fromJson(data: Map<String, Any>): SearchEngine? {
        // A null result from JsonTools makes the whole method return null and skips every
        // override.
        return (JsonTools.json2BeanObject(JsonTools.bean2Json(data), SearchEngine::class.java) as SearchEngine?)?.apply {
            userSearchEngineID = data["cardId"] as? String ?: userSearchEngineID
            targetURL = data["url"] as? String ?: targetURL
            homeURL = data["domain"] as? String ?: homeURL
            resourceURL = data["resourceKey"] as? String ?: resourceURL
            archiveName = data["snapKey"] as? String ?: archiveName
            articleName = data["contentId"] as? String ?: articleName
            cover = data["coverKey"] as? String ?: cover
            // The Boolean overrides need real JSON booleans; a "true" string or 1 fails the cast
            // and leaves the field unchanged.
            isArchiving = data["isArchived"] as? Boolean ?: isArchiving
            isStarTarget = data["hasStar"] as? Boolean ?: isStarTarget
            isFinished = data["isParsed"] as? Boolean ?: isFinished
        }
    }

    @ToJson
    fun toJson(data: SearchEngine): Map<String, Any> {
        throw JsonDataException("Not implemented")
    }
}
