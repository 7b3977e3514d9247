package unnamed

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.CaldedexResponse
import java.util.LinkedList

/**
 * @property cardStackHolder flag set once the stream has finished (failure, close or the done token).
 * @property stopTokens event payloads that are control tokens rather than JSON chunks.
 * @property textBuffer receives the pieces of the streamed answer text.
 * @property chunkWrappers maps each control token to the text appended when it arrives.
 * @property answerHolder flag set once non-blank answer content has started.
 * @property completion holds the error raised when the stream fails.
 */
class AnswerStreamListener(
    private val cardStackHolder: CardStackHolder,
    private val stopTokens: List<String>,
    private val textBuffer: LinkedList<String>,
    private val chunkWrappers: List<ResultWrapper>,
    private val answerHolder: CardStackHolder,
    private val completion: ObjectHolder,
) : StreamListener() {
    /**
     * Reads the error code from the response body JSON.
     *
     * @param res the failed response, may be null
     * @return the error code as text, "0" when there is none
     */
    private fun getErrorCode(res: HttpResponse?): String {
        val body = res?.body?.string()
        // debug message; built but not logged
        StringBuilder().append("getErrorCode: ").append(body)
        val caldedexResponse = JsonTools.json2BeanObject(body, CaldedexResponse::class.java) as CaldedexResponse?
        return (if (caldedexResponse != null && caldedexResponse.code != 0) caldedexResponse.code else 0).toString()
    }

    override fun onOpen(canceller: Canceller, response: HttpResponse) {}

    override fun onFailure(canceller: Canceller, e: Throwable?, response: HttpResponse?) {
        // debug message; built but not logged
        StringBuilder().append("onFailure: ").append(response)
        e?.printStackTrace()
        // The error message carries only the code text.
        completion.value = Throwable(getErrorCode(response))
        cardStackHolder.value = true
    }

    override fun onEvent(canceller: Canceller, inType: String?, id: String?, text: String) {
        // debug message; built but not logged
        StringBuilder().append("onEvent: ").append(text)
        if (stopTokens.contains(text)) {
            // control tokens map to fixed text; the done token also ends the stream
            val textCache = textBuffer
            // Throws NoSuchElementException if a stop token has no matching wrapper, so every stop
            // token needs an entry.
            val answerChunkPrepare = chunkWrappers.first {
                it.text == text
            }
            textCache.add(answerChunkPrepare.content)
            // Only the done token marks the stream finished; other control tokens just append
            // their text.
            if (text == AnswerChunk.DONE.data) {
                cardStackHolder.value = true
            }
            return
        }
        val chunk = JsonTools.json2BeanObject(text, AnswerChunk::class.java) as AnswerChunk?
        if (chunk != null) {
            val started = answerHolder
            val textCache = textBuffer
            // Only the first choice of a chunk is used.
            val choice = chunk.choices.firstOrNull()
            // leading blank lines are skipped until real content has arrived
            if (choice != null &&
                (started.value ||
                    choice.realContent.length != 0 &&
                    choice.realContent != "\n" &&
                    choice.realContent != "\n\n")
            ) {
                // Once set, later chunks are kept even when they are blank lines.
                started.value = true
                // Kotlin's split("") yields every character plus an empty string at each end, so
                // "ab" adds "", "a", "b", "" to the buffer.
                textCache.addAll(choice.realContent.split(""))
            }
        }
    }

    override fun onClosed(canceller: Canceller) {
        cardStackHolder.value = true
    }
}
