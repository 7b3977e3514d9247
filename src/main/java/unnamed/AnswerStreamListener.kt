package unnamed

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.CaldedexResponse
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * @property finished flag set once the stream has finished (failure, close or the done token).
 * @property stopTokens event payloads that are control tokens rather than JSON chunks.
 * @property textBuffer receives the pieces of the streamed answer text.
 * @property chunkWrappers maps each control token to the text appended when it arrives.
 * @property answerStarted flag set once non-blank answer content has started.
 * @property failure holds the error raised when the stream fails.
 */
class AnswerStreamListener(
    private val finished: AtomicBoolean,
    private val stopTokens: List<String>,
    private val textBuffer: ConcurrentLinkedQueue<String>,
    private val chunkWrappers: List<Pair<String, String>>,
    private val answerStarted: Ref.BooleanRef,
    private val failure: AtomicReference<Throwable?>,
) : EventSourceListener() {
    /**
     * Reads the error code from the response body JSON.
     *
     * @param res the failed response, may be null
     * @return the error code as text, "0" when there is none
     */
    private fun getErrorCode(res: Response?): String {
        val body = res?.body?.string()
        // debug message; built but not logged
        StringBuilder().append("getErrorCode: ").append(body)
        val caldedexResponse = JsonTools.json2BeanObject(body, CaldedexResponse::class.java) as CaldedexResponse<*>?
        return (if (caldedexResponse != null && caldedexResponse.code != 0) caldedexResponse.code else 0).toString()
    }

    override fun onOpen(eventSource: EventSource, response: Response) {}

    override fun onFailure(eventSource: EventSource, e: Throwable?, response: Response?) {
        // debug message; built but not logged
        StringBuilder().append("onFailure: ").append(response)
        e?.printStackTrace()
        // The error message carries only the code text.
        failure.set(Throwable(getErrorCode(response)))
        finished.set(true)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, text: String) {
        // debug message; built but not logged
        StringBuilder().append("onEvent: ").append(text)
        if (stopTokens.contains(text)) {
            // control tokens map to fixed text; the done token also ends the stream
            // Throws NoSuchElementException if a stop token has no matching wrapper, so every stop
            // token needs an entry.
            val answerChunkPrepare = chunkWrappers.first {
                it.first == text
            }
            textBuffer.add(answerChunkPrepare.second)
            // Only the done token marks the stream finished; other control tokens just append
            // their text.
            if (text == AnswerChunk.DONE.first) {
                finished.set(true)
            }
            return
        }
        val chunk = JsonTools.json2BeanObject(text, AnswerChunk::class.java) as AnswerChunk?
        if (chunk != null) {
            val started = answerStarted
            // Only the first choice of a chunk is used.
            val choice = chunk.choices.firstOrNull()
            // leading blank lines are skipped until real content has arrived
            if (choice != null &&
                (started.element ||
                    choice.realContent.length != 0 &&
                    choice.realContent != "\n" &&
                    choice.realContent != "\n\n")
            ) {
                // Once set, later chunks are kept even when they are blank lines.
                started.element = true
                // Kotlin's split("") yields every character plus an empty string at each end, so
                // "ab" adds "", "a", "b", "" to the buffer.
                textBuffer.addAll(choice.realContent.split(""))
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        finished.set(true)
    }
}
