/*
 * Listens to an OkHttp server-sent-event stream and turns each event line into shared state.
 * Marker lines listed in pendingIds push their paired text from wrappers onto the content queue.
 * Other lines are parsed as JSON chunks: assistant text goes onto the queue character by
 * character, and server chunks set the insight and possibly an error. A failure, a normal close or
 * the done marker sets the shared flag to true.
 */
package unnamed

import com.caldedex.framework.utils.JsonTools
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.InsightGenResult
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Collects the streamed answer: its content, the generated insight, a finished flag and any error.
 */
class StreamChatCallback(private val cardStackHolder: AtomicBoolean, private val pendingIds: List<String>, private val contentBuffer: ConcurrentLinkedQueue<String>, private val wrappers: List<Pair<String, String>>, private val repository: ApiRepository, private val insightHolder: AtomicReference<InsightGenResult?>, private val errorHolder: AtomicReference<Throwable?>): EventSourceListener() {
    /**
     * The body is read once with string(), which consumes it. It is parsed as a CaldedexResponse
     * and its code is mapped through Status.getExpMsg, falling back to code 0 when no code is
     * found.
     */
    private fun getErrorCode(e: Response?): String? {
        val s = e?.body?.string()
        "getErrorCode: $s".d
        return Status.getExpMsg((JsonTools.json2BeanObject<CaldedexResponse<*>?>(s, CaldedexResponse::class.java))?.code ?: 0)
    }
    override fun onOpen(canceller: EventSource, response: Response) {
    }

    override fun onFailure(canceller: EventSource, e: Throwable?, response: Response?) {
        "onFailure: $response".d
        e?.printStackTrace()
        // The error is stored before the flag is raised, so anything that sees the flag already
        // has the error.
        errorHolder.set(Throwable(getErrorCode(response)))
        cardStackHolder.set(true)
    }

    override fun onEvent(canceller: EventSource, type: String?, id: String?, line: String) {
        "onEvent: $line".d
        // Marker lines are not JSON. first{} throws if a marker in pendingIds has no pair in
        // wrappers.
        if (line in pendingIds) {
            wrappers.first { it.first == line }.run {
                contentBuffer.add(second)
                if (line == AnswerChunk.DONE.first) {
                    cardStackHolder.set(true)
                }
            }
        } else (JsonTools.json2BeanObject<AnswerChunk?>(line, AnswerChunk::class.java))?.apply {
            val buffer = contentBuffer
            val r = repository
            val holder = insightHolder
            val errorHolder = errorHolder
            choices.firstOrNull()?.let { choice ->
                // Lone line breaks before any content are skipped
                if (buffer.isNotEmpty() || (choice.realContent != "\n" && choice.realContent != "\n\n")) {
                    if (choice.delta?.isRoleAssistant == true) {
                        // Keeps the first chunk's id; later chunks never replace it.
                        r.messageId = r.messageId ?: this.id
                        // split("") gives a leading and a trailing empty string around each
                        // character, e.g. "ab" becomes ["", "a", "b", ""].
                        buffer.addAll(choice.realContent.split(""))
                    } else if (choice.delta?.isRoleServer == true) {
                        val finishReason = choice.finishReason
                        // A blank reason or "finished" means no error. "x:42" gives 42, and any
                        // other reason without a numeric second part gives -1.
                        val code: Int = when {
                            finishReason.isNullOrBlank() -> 0
                            finishReason == "sensitive" -> -9999001
                            finishReason == "network_error" -> -9999002
                            finishReason == "finished" -> 0
                            else -> finishReason.split(":").getOrNull(1)?.toIntOrNull() ?: -1
                        }
                        runCatching {
                            // Empty content clears the insight, and a null parse keeps the
                            // previous value. A thrown parse error leaves the holder unchanged.
                            holder.set(if (choice.realContent.isEmpty()) null else JsonTools.gs.getAdapter(InsightGenResult::class.java).fromJson(choice.realContent) ?: holder.get())
                        }.onFailure(Throwable::printStackTrace)
                        if (code != 0)
                            errorHolder.set(Throwable(Status.getExpMsg(code)))
                    }
                }
            }
        }
    }

    override fun onClosed(canceller: EventSource) {
        // A normal close also marks the stream finished.
        cardStackHolder.set(true)
    }
}

/** Debug log of the stream. */
private val String.d: Unit get() = Logger.d("StreamChat", this)
