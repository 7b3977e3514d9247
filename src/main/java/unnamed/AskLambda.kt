package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import pro.caldedex.androidapp.data.AnswerChunk
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import okhttp3.sse.EventSources
import pro.caldedex.androidapp.network.caldedexOkHttpClient

/**
 * Producer body that streams answer chunks for one ask request into the given scope.
 */
class AskLambda(
    private val context: String,
    private val quest: String,
    private val collectId: String,
    private val requester: QaAskRequester,
) : suspend (ProducerScope<String>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<String>) {
        // Request summary; built but not used further.
        "context: $context quest: $quest collectId: $collectId "
        // The listener runs on the stream's thread and this loop on the producer's, so the flag,
        // the failure and the queue they share are thread-safe ones.
        val finished = AtomicBoolean()
        val failure = AtomicReference<Throwable?>()
        val answerStarted = Ref.BooleanRef()
        val pendingChunks = ConcurrentLinkedQueue<String>()
        val extraCommands = AnswerChunk.extraCommands

        val listener = AnswerStreamListener(
            finished, extraCommands.map {
                it.first
            }, pendingChunks, extraCommands, answerStarted, failure
        )
        requester.ask(
            EventSources.createFactory(caldedexOkHttpClient)
                .newEventSource(
                    QaAskRequester.buildAskRequest(requester, context, quest, collectId), listener
                )
        )

        // Forward queued chunks every millisecond until the stream has finished.
        while (true) {
            // The loop ends when the listener has set finished (with no current ask, or once the
            // queued chunks are out). A null failure closes the channel normally, and a non-null one closes
            // it with that exception.
            if (requester.currentAsk() == null && finished.get()) {
                scope.close(failure.get())
                return
            }

            // poll returns null on an empty queue rather than throwing, so an idle stream only
            // waits.
            val chunk = pendingChunks.poll()

            if (chunk != null) {
                scope.trySendBlocking(chunk)
            }

            // All chunks are out and the stream has finished: the producer ends here (the requester
            // keeps its last call, so the check above alone never ended the loop). The queue is
            // checked again after the flag, as chunks queued just before it was set may have come
            // after the poll.
            if (chunk == null && finished.get() && pendingChunks.isEmpty()) {
                scope.close(failure.get())
                return
            }

            // delay suspends and is cancellable, so cancelling the producer's scope stops this
            // loop here.
            delay(1L)
        }
    }

}
