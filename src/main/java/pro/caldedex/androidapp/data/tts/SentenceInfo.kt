/*
 * Holds one sentence's text, normalized form, offsets and optional navigation and matching hints,
 * and flattens them into a string-keyed map, dropping the optional fields that are null.
 */
package pro.caldedex.androidapp.data.tts

data class SentenceInfo(
    val sentenceIndex: Int,
    val sentenceText: String,
    val normalizedText: String,
    val startOffset: Int,
    val endOffset: Int,
    val enableAutoScroll: Boolean? = null,
    val nextSentence: String? = null,
    val prevSentence: String? = null,
    val elementPath: String? = null,
    val fallbackToSimilarity: Boolean = true,
    val maxSimilarityThreshold: Double = 0.9
) {
    // Builds a map from the pairs whose value is not null.
    private fun <K, V> mapOfNotNull(vararg pairs: Pair<K, V?>): Map<K, V> =
        pairs.filter { it.second != null }
            .map { (key, value) -> key to value!! }
            .toMap()

    /**
     * Rebuilt on each read. enableAutoScroll, nextSentence, prevSentence and elementPath appear
     * only when set, while fallbackToSimilarity and maxSimilarityThreshold always appear, as true
     * and 0.9 when left at their defaults.
     */
    val map: Map<String, Any>
        get() = mapOfNotNull(
            "sentenceIndex" to sentenceIndex,
            "sentenceText" to sentenceText,
            "normalizedText" to normalizedText,
            "startOffset" to startOffset,
            "endOffset" to endOffset,
            "enableAutoScroll" to enableAutoScroll,
            "nextSentence" to nextSentence,
            "prevSentence" to prevSentence,
            "elementPath" to elementPath,
            "fallbackToSimilarity" to fallbackToSimilarity,
            "maxSimilarityThreshold" to maxSimilarityThreshold
        )
}
