/*
 * Holds one collected mark as read from JSON by a Moshi-generated adapter, and turns it into a
 * Mark entity. Each constructor field has a default, so keys missing from the JSON fall back to
 * null or zero instead of failing the parse. toMark copies the fields across one by one, renaming
 * markId to markID, cardId to engineID and seq to index.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark
import com.squareup.moshi.JsonClass

/**
 * Codegen builds the adapter at compile time, so renaming a property changes the JSON key it
 * reads.
 */
@JsonClass(generateAdapter = true)
data class ReadingListCollectMark(
    val markId: String = "",
    val cardId: String? = null,
    val startParentTagName: String? = null,
    val startTextOffset: Int = 0,
    val startParentIndex: Int = 0,
    val endParentTagName: String? = null,
    val endTextOffset: Int = 0,
    val endParentIndex: Int = 0,
    val seq: Int = 0,
    val matchIndex: Int = 0,
    val matchText: String? = null,
    val text: String? = null,
    val noteText: String? = null,
    val links: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val type: Int = 0,
    val colorType: Int = 0,
    val ratio: Float = 0f,
    val url: String? = null,
    val cover: String? = null,
    val status: String? = null,
    val sourceType: Int = 0,
    val caldedexImageUrl: String? = null,
) {
    // A blank cardId falls back to the given card id.
    fun toMark(fallbackCardId: String?): Mark = Mark().apply {
        markID = markId
        // Null, empty and whitespace-only ids all fall back; for example cardId "  " with fallback
        // "c1" gives engineID "c1", and a null fallback leaves engineID null.
        engineID = cardId?.takeIf { it.isNotBlank() } ?: fallbackCardId
        startParentTagName = this@ReadingListCollectMark.startParentTagName
        startTextOffset = this@ReadingListCollectMark.startTextOffset
        startParentIndex = this@ReadingListCollectMark.startParentIndex
        endParentTagName = this@ReadingListCollectMark.endParentTagName
        endTextOffset = this@ReadingListCollectMark.endTextOffset
        endParentIndex = this@ReadingListCollectMark.endParentIndex
        // The JSON key is seq, but the entity calls it index.
        index = seq
        matchIndex = this@ReadingListCollectMark.matchIndex
        matchText = this@ReadingListCollectMark.matchText
        text = this@ReadingListCollectMark.text
        noteText = this@ReadingListCollectMark.noteText
        links = this@ReadingListCollectMark.links
        createTime = this@ReadingListCollectMark.createTime
        updateTime = this@ReadingListCollectMark.updateTime
        // type, colorType and sourceType are copied as raw numbers with no range check, so values
        // outside what Mark expects pass straight through.
        type = this@ReadingListCollectMark.type
        colorType = this@ReadingListCollectMark.colorType
        ratio = this@ReadingListCollectMark.ratio
        url = this@ReadingListCollectMark.url
        cover = this@ReadingListCollectMark.cover
        status = this@ReadingListCollectMark.status
        sourceType = this@ReadingListCollectMark.sourceType
        caldedexImageUrl = this@ReadingListCollectMark.caldedexImageUrl
    }
}
