/*
 * Tracks the readiness flags of one pending item. Moshi generates its JSON adapter, so the
 * property names set the JSON keys.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnginePending(
        val id: String?, val targetURL: String?, var articleOk: Boolean, var snapOk: Boolean,
        var localArticleReady: Boolean = false, var localSnapReady: Boolean = false, var localLoaded: Boolean = false,
        var isLocalJob: Boolean = false)
