package unnamed

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.InsightGenResult
import java.util.LinkedList

/**
 * Collects the streamed answer: its content, the generated insight, a finished flag and any error.
 */
class StreamChatCallback(private val cardStackHolder: CardStackHolder, private val pendingIds: List<String>, private val contentBuffer: LinkedList<String>, private val wrappers: List<ResultWrapper2>, private val repository: ApiRepository, private val insightHolder: ObjectHolder<Any?>, private val errorHolder: ObjectHolder<Any?>): StreamListener() {
    private fun getErrorCode(e: HttpResponse?): String? {
        val s = e?.body()?.string()
        "getErrorCode: $s".d
        return ErrorMessages.message((JsonTools.json2BeanObject(s, CaldedexResponse::class.java) as CaldedexResponse?)?.code ?: 0)
    }
    override fun onSuccess(canceller: Canceller?, response: HttpResponse?) {
    }

    override fun onFailure(canceller: Canceller?, e: Throwable?, response: HttpResponse?) {
        "onFailure: $response".d
        e?.printStackTrace()
        errorHolder.value = Throwable(getErrorCode(response))
        // Failure also sets the finished flag, so waiting on it still ends.
        cardStackHolder.value = true
    }

    override fun onEvent(canceller: Canceller?, type: String?, id: String?, line: String?) {
        "onEvent: $line".d
        if (line in pendingIds) {
            // Every id in pendingIds needs a matching wrapper, or first throws.
            wrappers.first { it.id == line }.run {
                contentBuffer.add(content)
                if (line == AnswerChunk.DONE.id) {
                    cardStackHolder.value = true
                }
            }
        } else (JsonTools.json2BeanObject(line, AnswerChunk::class.java) as AnswerChunk?)?.apply {
            val buffer = contentBuffer
            val r = repository
            val holder = insightHolder
            val errorHolder = errorHolder
            choices.firstOrNull()?.let { choice ->
                // Lone line breaks before any content are skipped
                if (buffer.isNotEmpty() || (choice.realContent != "\n" && choice.realContent != "\n\n")) {
                    if (choice.delta?.isRoleAssistant == true) {
                        // Only the first assistant chunk sets messageId.
                        r.messageId = r.messageId ?: this.id
                        // In Kotlin, split("") yields each character plus an empty string at both
                        // ends, so "ab" adds "", "a", "b", "". The buffer is fed one character at
                        // a time.
                        buffer.addAll(choice.realContent.split(""))
                    } else if (choice.delta?.isRoleServer == true) {
                        val finishReason = choice.finishReason
                        // "finished" and a blank reason mean no error. A reason such as "x:42"
                        // yields 42, and an unparsable one yields -1.
                        val code: Int = when {
                            finishReason.isNullOrBlank() -> 0
                            finishReason == "sensitive" -> -9999001
                            finishReason == "network_error" -> -9999002
                            finishReason == "finished" -> 0
                            else -> finishReason.split(":").getOrNull(1)?.toIntOrNull() ?: -1
                        }
                        runCatching {
                            // Empty content clears the insight, and a null parse keeps the
                            // previous value. A parse failure leaves it unchanged because
                            // runCatching absorbs it.
                            holder.value = if (choice.realContent.isEmpty()) null else GsonProvider.gson().getAdapter(InsightGenResult::class.java).fromJson(choice.realContent) ?: holder.value
                        }.onFailure(Throwable::printStackTrace)
                        if (code != 0)
                            errorHolder.value = Throwable(ErrorMessages.message(code))
                    }
                }
            }
        }
    }

    override fun onCancel(canceller: Canceller?) {
        cardStackHolder.value = true
    }
}
