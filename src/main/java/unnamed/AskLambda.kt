package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import pro.caldedex.androidapp.data.AnswerChunk
import java.util.LinkedList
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
        // Ref holders let the listener and this loop share mutable flags and the failure across
        // the callback boundary.
        val finished = Ref.BooleanRef()
        val failure = Ref.ObjectRef<Throwable?>()
        val answerStarted = Ref.BooleanRef()
        val pendingChunks = LinkedList<String>()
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
            if (requester.currentAsk() == null && finished.element) {
                scope.close(failure.element)
                return
            }

            // poll returns null on an empty queue rather than throwing, so an idle stream only
            // waits.
            val chunk = pendingChunks.poll()

            if (chunk != null) {
                scope.trySendBlocking(chunk)
            }

            // All chunks are out and the stream has finished: the producer ends here (the requester
            // keeps its last call, so the check above alone never ended the loop).
            if (chunk == null && finished.element) {
                scope.close(failure.element)
                return
            }

            // delay suspends and is cancellable, so cancelling the producer's scope stops this
            // loop here.
            delay(1L)
        }
    }

}
