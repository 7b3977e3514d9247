package unnamed

import java.util.LinkedList
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSources
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.InsightGenResult

class InsightStreamContinuation(private val cardId: String, private val repository: ApiRepository, private val onComplete: () -> Unit, private val onResult: (InsightGenResult) -> Unit) : suspend (ProducerScope<String>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<String>) {
        val sb = CardStackHolder()
        val sb2 = ObjectHolder<Throwable>()
        val sb3 = ObjectHolder<InsightGenResult>()
        val linkedList = LinkedList<String>()
        val extraCommands = AnswerChunk.extraCommands
        val arrayList = extraCommands.map { it.first }
        val chunkListener = StreamChatCallback(sb, arrayList, linkedList, extraCommands, this.repository, sb3, sb2)
        val request = Request.Builder()
            .header("Authorization", AuthManager.authorization())
            .header("Accept", "*/*")
            .post(FormBody.Builder().add("cardId", this.cardId).build())
            .url(Config.baseUrl() + "card/insight/generate/stream")
            .build()
        this.repository.eventSource = EventSources.createFactory(HttpClientProvider.client()).newEventSource(request, chunkListener)
        // The empty string goes out before any chunk arrives.
        scope.trySendBlocking("")

        // Drain the chunks queued by the listener until the stream reports it has finished;
        // "#" chunks are forwarded without pausing, a pending result is delivered once the queue is empty
        while (!sb.value) {
            val chunk = linkedList.poll()
            if (chunk != null) {
                scope.trySendBlocking(chunk)
            }
            // An empty poll also pauses, so an idle queue is rechecked about every millisecond
            // instead of spinning.
            if (chunk != "#") {
                delay(1L)
            }
            if (chunk == null) {
                val genResult = sb3.value
                if (genResult != null) {
                    delay(400L)
                    this.onResult(genResult)
                    // Clearing the result stops the next empty poll from delivering it again.
                    sb3.value = null
                }
            }
        }
        this.repository.closeStream()
        // A null failure closes the channel normally; a failure recorded by the listener closes it
        // with that exception, so collectors see it as an error.
        scope.close(sb2.value)
        this.onComplete()
    }
}
