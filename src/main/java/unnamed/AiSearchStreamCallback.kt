/*
 * Turns a server-sent event stream for an AI search into updates on a shared SearchAIResult, and
 * signals each visible change by sending true into the caller's producer channel. Plain marker
 * events append their mapped wrapper text, while JSON chunks are routed by their object type to
 * set the log id, grow the answer text or collect document lists. Document pages are gathered in
 * the repository until the last page arrives, then copied onto the result. Failures, the DONE
 * marker or a closed stream close the channel, and a failure also leaves its error in errorHolder
 * for the caller.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.SearchAIDocList
import pro.caldedex.androidapp.network.repo.SearchAIResult
import pro.caldedex.androidapp.utils.ResourceUtils

class AiSearchStreamCallback(
    val blockInput: ProducerScope<Boolean>,
    val eventNames: List<String>,
    val searchResult: SearchAIResult,
    val resultWrappers: List<Pair<String, String>>,
    val repository: AiSearchRepository,
    val textStarted: Ref.BooleanRef,
    val errorHolder: Ref.ObjectRef<Throwable?>
) : EventSourceListener() {

    /**
     * Reads the error body and returns the server's code as text when it parses and is non-zero,
     * otherwise "0". For example, a body carrying code 401 yields "401", and a body with code 0 or
     * one that does not parse yields "0". Reading the body consumes it, so it can only be done
     * once per response.
     */
    fun getErrorCode(response: Response?): String {
        val body = response?.body?.string()
        logcc { "getErrorCode: $body" }
        val caldedexResponse = JsonTools.json2BeanObject<CaldedexResponse<*>?>(body, CaldedexResponse::class.java)
        return if (caldedexResponse != null && caldedexResponse.code != 0) {
            caldedexResponse.code
        } else {
            0
        }.toString()
    }

    override fun onOpen(eventSource: EventSource, response: Response) {

    }

    /**
     * The error is stored before closing, so a caller that sees the channel close with a cause can
     * also read the same Throwable from errorHolder.
     */
    override fun onFailure(eventSource: EventSource, cause: Throwable?, response: Response?) {
        logcc { "onFailure: $response" }
        cause?.printStackTrace()

        errorHolder.element = Throwable(getErrorCode(response))
        blockInput.close(errorHolder.element)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        logcc { "onEvent: $data" }
        // Known stream events append their mapped content to the answer
        if (data in eventNames) {
            // Locked on the result because text chunks below append to the same content under the
            // same lock.
            synchronized(searchResult) {
                val curReceivedContent = searchResult.content
                searchResult.content = curReceivedContent +
                        resultWrappers.first { it.first == data }.second
            }
            // The DONE marker is also appended as wrapper text first, then ends the channel
            // normally.
            if (data == AnswerChunk.DONE.first) {
                blockInput.close()
            }
            return
        }
        // Input that does not parse as an AnswerChunk is ignored; the nested run blocks only bring
        // trySendBlocking and the started flag's element into scope.
        JsonTools.json2BeanObject<AnswerChunk?>(data, AnswerChunk::class.java)?.let { chunk ->
            repository.run {
                searchResult.run {

                    blockInput.run {

                        textStarted.run {

                            // Only the first choice of a chunk is used, chunks with no choices do
                            // nothing, and object types not listed below are ignored.
                            chunk.choices.firstOrNull()?.let { choice ->
                                when (chunk._object) {

                                    "aiExploreLogId" -> {
                                        this@AiSearchStreamCallback.searchResult.id = choice.realContent
                                        trySendBlocking(true)
                                    }

                                    "text" -> {
                                        // Skip leading empty or blank-line chunks until real text has arrived
                                        if (element || (choice.realContent.isNotEmpty() && choice.realContent != "\n" && choice.realContent != "\n\n")
                                        ) {

                                            // Once set, this flag stays true, so after the first
                                            // real text even empty or blank-line chunks are
                                            // appended.
                                            element = true

                                            synchronized(this@AiSearchStreamCallback.searchResult) {
                                                this@AiSearchStreamCallback.searchResult.content +=
                                                    if (choice.realContent.contains("CTX_DOC_MISSING")) {
                                                        ResourceUtils.getString(R.string.ai_search_no_doc)
                                                    } else {
                                                        choice.realContent
                                                    }
                                            }
                                            trySendBlocking(true)
                                        }
                                    }

                                    "referencedDocs" -> {
                                        (JsonTools.json2BeanObject<SearchAIDocList>(
                                            choice.realContent,
                                            SearchAIDocList::class.java
                                        )).let { searchAIDocList ->
                                            this@AiSearchStreamCallback.repository.referencedDocs.addAll(searchAIDocList.list ?: listOf())
                                            // Pages keep adding to the repository list; only the
                                            // last page, with hasMore false, copies the whole list
                                            // onto the result and sends an update.
                                            if (!searchAIDocList.hasMore) {
                                                this@AiSearchStreamCallback.searchResult.referenceDocs =
                                                    this@AiSearchStreamCallback.repository.referencedDocs.toList()
                                                trySendBlocking(true)
                                            }
                                        }
                                    }

                                    "contextDocs" -> {
                                        (JsonTools.json2BeanObject<SearchAIDocList>(
                                            choice.realContent,
                                            SearchAIDocList::class.java
                                        )).let { searchAIDocList ->
                                            this@AiSearchStreamCallback.repository.contextDocs.addAll(searchAIDocList.list ?: listOf())
                                            if (!searchAIDocList.hasMore) {
                                                this@AiSearchStreamCallback.searchResult.contextDocs =
                                                    this@AiSearchStreamCallback.repository.contextDocs.toList()
                                                trySendBlocking(true)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Also runs after the DONE marker has already closed the channel; a second close leaves the
     * channel as it is.
     */
    override fun onClosed(eventSource: EventSource) {
        blockInput.close()
    }
}

/** Debug log of the stream; the message is only built when it is logged. */
private inline fun logcc(message: () -> String) = Logger.d("AiSearch", message())
