package pro.caldedex.androidapp.helper

import com.squareup.moshi.JsonClass

/**
 * 待转换引擎数据结构，当然并不是只有一个字段
 */
@JsonClass(generateAdapter = true)
data class EnginePending(
    val id: String?,
    val targetURL: String?,
    var articleOk: Boolean,
    var snapOk: Boolean,
) {
    // 是否已提取存档
    var localArticleReady = false

    // 是否已提取快照
    var localSnapReady = false

    // 是否已加载
    var localLoaded = false

    // The reader's own parse (EngineParseHelper.startLocalJob): its results go back to the reader, not to the server.
    var isLocalJob = false
}
