package unnamed

import com.caldedex.framework.utils.JsonTools
import com.google.gson.reflect.TypeToken
import pro.caldedex.androidapp.ui.assistant.CacheQA

/**
 * Manages AI question asking, together with the cached question history.
 */
class QaAskRequester {

    var canceller: Canceller? = null


    fun cancelPending() {
        // The reference is cleared, so a second call does nothing.
        canceller?.cancel()
        canceller = null
    }

    suspend fun ask(contextText: String?, question: String, collectId: String?) =
        runOn {
            buildRequest(contextText, question, collectId)
        }


    /** Builds the ask request for the given context — either the selected text or a collect. */
    private fun buildRequest(contextText: String?, question: String, collectId: String?): RequestData {
        // Send the selected text when given, otherwise the collect id.
        val params = RequestBuilder.Params().put("question", question).apply {
            // A blank context counts as absent, and a null collectId is sent as an empty string.
            if (contextText == null || contextText.isBlank())
                put("collectId", collectId.orEmpty())
            else
                put("context", contextText)
        }
        return RequestData.Builder()
            .header("Authorization", Session.current.token)
            .header("Accept", "*/*")
            .body(params.toJson())
            .url(ApiConfig.current.baseUrl + "ai/ask")
            .build()
    }

    // --- History cache ------------------------------------------------------------------

    fun loadHistory(): List<CacheQA> =
        JsonTools.jsonToList<CacheQA>(QaCache.load(), object : TypeToken<List<CacheQA>>() {}.type).filter { it.isValid }

    /** Drops all cached answers, keeping the questions themselves. */
    fun clearAnswers(): Unit {
        // Only valid entries are loaded, so writing this list back also drops invalid ones from
        // the cache.
        val list = loadHistory()
        list.onEach { it.answer = null }
        QaCache.save(JsonTools.bean2Json(list))
    }

    /** Saves a fresh question/answer to the top of the history, replacing duplicates and stale answers. */
    fun save(contextText: String, question: String, collectId: String?, answer: String): Unit {
        // Only cache entries with a context, a question and an answer.
        if (!contextText.isBlank() && !question.isBlank() && !answer.isBlank()) {
            val list =
                loadHistory().toMutableList()
                    .also { old ->
                        // Replace entries for the same context, collect and answer.
                        old.removeAll { it.context == contextText && it.collectId == collectId && it.answer == answer }
                        // Cache only one answer at a time.
                        old.forEach { it.answer = null }
                    }.let { only ->
                        // Add the current answer.
                        only.add(0, CacheQA(contextText, question, collectId, answer))

                        // Keep at most three unanswered and three answered entries.
                        val questions = only.filter { it.answer.isNullOrBlank() }.take(3)
                        // After the earlier clearing, only the new entry still has an answer, so
                        // this holds at most one item. The saved list is up to three questions
                        // followed by that answered entry.
                        val answers = only.filter { !it.answer.isNullOrBlank() }.take(3)
                        questions + answers
                    }

            // Write the cache.
            QaCache.save(JsonTools.bean2Json(list))
        }
    }

    companion object
}
