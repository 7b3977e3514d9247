package pro.caldedex.androidapp.data

import unnamed.JsonMapUtil
import unnamed.PairUtil

/**
 * Equality and hashCode cover all sixteen fields, so two marks with the same markId but any other
 * differing value are not equal.
 */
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
     * Rebuilt on every read. Keys are literal strings, so renaming a property leaves its key
     * unchanged unless edited here too.
     */
    val map: Map<String, Any?>
        get() = JsonMapUtil.mapOf(
            PairUtil.pairOf("markId", markId),
            PairUtil.pairOf("text", text),
            PairUtil.pairOf("type", type),
            PairUtil.pairOf("seq", seq),
            PairUtil.pairOf("startParentIndex", startParentIndex),
            PairUtil.pairOf("startParentTagName", startParentTagName),
            PairUtil.pairOf("startTextOffset", startTextOffset),
            PairUtil.pairOf("endParentIndex", endParentIndex),
            PairUtil.pairOf("endParentTagName", endParentTagName),
            PairUtil.pairOf("endTextOffset", endTextOffset),
            PairUtil.pairOf("colorType", colorType),
            PairUtil.pairOf("noteText", noteText),
            PairUtil.pairOf("sourceType", sourceType),
            PairUtil.pairOf("ratio", ratio),
            PairUtil.pairOf("url", url),
            PairUtil.pairOf("matchIndex", matchIndex)
        )
}
