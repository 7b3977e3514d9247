/*
 * Converts a stored Mark into a flat WebMark record, then into a string-keyed map with one entry
 * per property. Call Mark.webMark first and read map from the result; map is a getter, so each
 * read builds a new map.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark

data class WebMark(
    val markId: String?,
    val text: String?,
    val type: Int,
    val seq: Int,
    val startParentIndex: Int,
    val startParentTagName: String?,
    val startTextOffset: Int,
    val endParentIndex: Int,
    val endParentTagName: String?,
    val endTextOffset: Int,
    val colorType: Int,
    val noteText: String?,
    val sourceType: Int,
    val ratio: Float,
    val url: String?,
    val matchIndex: Int
) {
    /**
     * Each key is exactly the property's name. Null properties are kept as entries with a null
     * value, not left out.
     */
    val map: Map<String, Any?>
        get() = mapOf(
            Pair("markId", markId),
            Pair("text", text),
            Pair("type", type),
            Pair("seq", seq),
            Pair("startParentIndex", startParentIndex),
            Pair("startParentTagName", startParentTagName),
            Pair("startTextOffset", startTextOffset),
            Pair("endParentIndex", endParentIndex),
            Pair("endParentTagName", endParentTagName),
            Pair("endTextOffset", endTextOffset),
            Pair("colorType", colorType),
            Pair("noteText", noteText),
            Pair("sourceType", sourceType),
            Pair("ratio", ratio),
            Pair("url", url),
            Pair("matchIndex", matchIndex)
        )
}

val Mark.webMark: WebMark
    get() {
        // The text field takes matchText unless it is null, empty or only whitespace, in which
        // case Mark.text is used, so a matchText of "  " gives text. The seq field takes the
        // Mark's index.
        return WebMark(
            markID,
            if (matchText.isNullOrBlank()) text else matchText!!,
            type,
            index,
            startParentIndex,
            startParentTagName,
            startTextOffset,
            endParentIndex,
            endParentTagName,
            endTextOffset,
            colorType,
            noteText,
            sourceType,
            ratio,
            url,
            matchIndex
        )
    }
