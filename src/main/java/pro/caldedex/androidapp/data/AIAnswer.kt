/*
 * Holds one assistant answer and renders it as copyable text, with the layout chosen by whether a
 * search engine is attached.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine
import unnamed.ReaderSettings

data class AIAnswer(
    val content: String?,
    val question: String,
    val answer: String,
    val searchEngine: SearchEngine? = null
) {
    fun isArticle(): Boolean {
        return searchEngine != null
    }

    override fun toString(): String {
        val engine = searchEngine
        if (engine != null) {
            return "${engine.title}${if (engine.targetURL.isNullOrEmpty()) "" else "\n" + engine.targetURL}\n\n$question\n\n$answer"
        }
        // Without an engine, the selected content is put before the answer only when the reader
        // setting asks for it.
        return if (ReaderSettings.readerAssistantCopySelection) "$content\n\n$answer" else answer
    }
}
