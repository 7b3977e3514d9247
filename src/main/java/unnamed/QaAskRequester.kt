package unnamed

import com.caldedex.framework.utils.JsonTools
import com.google.gson.reflect.TypeToken
import pro.caldedex.androidapp.ui.assistant.CacheQA
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSource
import org.json.JSONObject
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.remote.ApiEndPoint

/**
 * Manages AI question asking, together with the cached question history.
 */
class QaAskRequester {

    var canceller: EventSource? = null


    fun cancelPending() {
        // The reference is cleared, so a second call does nothing.
        canceller?.cancel()
        canceller = null
    }

    /** The ask stream now running; cancelPending stops it. */
    fun ask(call: EventSource) {
        canceller = call
    }

    fun currentAsk(): EventSource? = canceller


    /** Builds the ask request for the given context — either the selected text or a collect. */
    fun buildRequest(contextText: String?, question: String, collectId: String?): Request {
        // Send the selected text when given, otherwise the collect id.
        val params = JSONObject().put("question", question).apply {
            // A blank context counts as absent, and a null collectId is sent as an empty string.
            if (contextText == null || contextText.isBlank())
                put("collectId", collectId.orEmpty())
            else
                put("context", contextText)
        }
        return Request.Builder()
            .header("Authorization", UserInfoRegistry.token)
            .header("Accept", "*/*")
            .post(params.toString().toRequestBody("application/json".toMediaType()))
            .url(ApiEndPoint.baseApi + "ai/ask")
            .build()
    }

    // --- History cache ------------------------------------------------------------------

    fun loadHistory(): List<CacheQA> =
        JsonTools.jsonToList(ReaderSettings.readerAssistantRecentQa, CacheQA::class.java).filter { it.isValid() }

    /** Drops all cached answers, keeping the questions themselves. */
    fun clearAnswers(): Unit {
        // Only valid entries are loaded, so writing this list back also drops invalid ones from
        // the cache.
        val list = loadHistory()
        list.onEach { it.answer = null }
        ReaderSettings.readerAssistantRecentQa = JsonTools.bean2Json(list)
    }

    /** Saves a fresh question/answer to the top of the history, replacing duplicates and stale answers. */
    fun save(contextText: String, question: String, collectId: String?, answer: String): Unit {
        // Only cache entries with a context, a question and an answer.
        if (!contextText.isBlank() && !question.isBlank() && !answer.isBlank()) {
            val list =
                loadHistory().toMutableList()
                    .also { old ->
                        // Replace entries for the same context, collect and answer.
                        old.removeAll { it.content == contextText && it.engineId == collectId.orEmpty() && it.answer == answer }
                        // Cache only one answer at a time.
                        old.forEach { it.answer = null }
                    }.let { only ->
                        // Add the current answer.
                        only.add(0, CacheQA(question, answer, contextText, collectId.orEmpty()))

                        // Keep at most three unanswered and three answered entries.
                        val questions = only.filter { it.answer.isNullOrBlank() }.take(3)
                        // After the earlier clearing, only the new entry still has an answer, so
                        // this holds at most one item. The saved list is up to three questions
                        // followed by that answered entry.
                        val answers = only.filter { !it.answer.isNullOrBlank() }.take(3)
                        questions + answers
                    }

            // Write the cache.
            ReaderSettings.readerAssistantRecentQa = JsonTools.bean2Json(list)
        }
    }

    companion object {
        fun buildAskRequest(requester: QaAskRequester, contextText: String?, question: String, collectId: String?): Request =
            requester.buildRequest(contextText, question, collectId)
    }
}
