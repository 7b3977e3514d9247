package unnamed

import java.util.LinkedList
import kotlin.jvm.internal.Ref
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
        val finished = Ref.BooleanRef()
        val failure = Ref.ObjectRef<Throwable?>()
        val insightResult = Ref.ObjectRef<InsightGenResult?>()
        val pendingChunks = LinkedList<String>()
        val extraCommands = AnswerChunk.extraCommands
        val commandNames = extraCommands.map { it.first }
        val chunkListener = StreamChatCallback(finished, commandNames, pendingChunks, extraCommands, this.repository, insightResult, failure)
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
        while (!finished.element || pendingChunks.isNotEmpty() || insightResult.element != null) {
            val chunk = pendingChunks.poll()
            if (chunk != null) {
                scope.trySendBlocking(chunk)
            }
            // An empty poll also pauses, so an idle queue is rechecked about every millisecond
            // instead of spinning.
            if (chunk != "#") {
                delay(1L)
            }
            if (chunk == null) {
                val genResult = insightResult.element
                if (genResult != null) {
                    delay(400L)
                    this.onResult(genResult)
                    // Clearing the result stops the next empty poll from delivering it again.
                    insightResult.element = null
                }
            }
        }
        } finally {
            this.repository.closeStream()
        }
        // A null failure closes the channel normally; a failure recorded by the listener closes it
        // with that exception, so collectors see it as an error.
        scope.close(failure.element)
        this.onComplete()
    }
}
