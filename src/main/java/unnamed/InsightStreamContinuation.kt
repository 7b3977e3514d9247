package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSources
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.InsightGenResult
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.remote.ApiEndPoint

class InsightStreamContinuation(private val cardId: String, private val repository: ApiRepository, private val onComplete: () -> Unit, private val onResult: (InsightGenResult) -> Unit) : suspend (ProducerScope<String>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<String>) {
        // The listener runs on the stream's thread and this loop on the producer's, so what they
        // share is thread-safe.
        val sb = AtomicBoolean()
        val sb2 = AtomicReference<Throwable?>()
        val sb3 = AtomicReference<InsightGenResult?>()
        val linkedList = ConcurrentLinkedQueue<String>()
        val extraCommands = AnswerChunk.extraCommands
        val arrayList = extraCommands.map { it.first }
        val chunkListener = StreamChatCallback(sb, arrayList, linkedList, extraCommands, this.repository, sb3, sb2)
        val request = Request.Builder()
            .header("Authorization", UserInfoRegistry.token)
            .header("Accept", "*/*")
            .post(FormBody.Builder().add("cardId", this.cardId).build())
            .url(ApiEndPoint.baseApi + "card/insight/generate/stream")
            .build()
        this.repository.eventSource = EventSources.createFactory(ApiClientFactory.getStreamClient()).newEventSource(request, chunkListener)
        // The empty string goes out before any chunk arrives.
        scope.trySendBlocking("")

        // Drain the chunks queued by the listener until the stream reports it has finished and nothing is left;
        // "#" chunks are forwarded without pausing, a pending result is delivered once the queue is empty
        try {
        while (!sb.get() || linkedList.isNotEmpty() || sb3.get() != null) {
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
                val genResult = sb3.get()
                if (genResult != null) {
                    delay(400L)
                    this.onResult(genResult)
                    // Clearing the result stops the next empty poll from delivering it again.
                    sb3.set(null)
                }
            }
        }
        } finally {
            this.repository.closeStream()
        }
        // A null failure closes the channel normally; a failure recorded by the listener closes it
        // with that exception, so collectors see it as an error.
        scope.close(sb2.get())
        this.onComplete()
    }
}
