package unnamed

import caldedex.standin.TestBackend
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.App

/**
 * Ask AI (job 27): the assistant tab's question goes to ai/ask as a stream (AskLambda over
 * QaAskRequester's request); the stand-in serves no AI, so its answer is the "unavailable" code,
 * which ends the answer stream and reaches AssistantFragment's error handling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AskAiTest {

    private val server = TestBackend.server

    @Test
    fun askingAi_endsWithTheStandInsAnswer() = runBlocking {
        val requester = QaAskRequester()
        val failure = runCatching {
            withTimeout(15_000) {
                channelFlow<String> { AskLambda("", "What is this card about?", "card-1", requester).invoke(this) }.toList()
            }
        }.exceptionOrNull()
        // the stand-in's code for a service it does not offer (BackendStandIn.UNAVAILABLE)
        assertEquals("-1500", failure?.message)
    }

    @Test
    fun theQuestionHistory_keepsEarlierQuestionsAndOnlyTheLatestAnswer() {
        val requester = QaAskRequester()
        requester.save("a passage", "Why?", "card-1", "Because.")
        requester.save("a passage", "How?", "card-1", "Like this.")
        val history = requester.loadHistory()
        // earlier questions first (their answers dropped), then the latest answered one
        assertEquals(listOf("Why?", "How?"), history.map { it.question })
        assertEquals(listOf(null, "Like this."), history.map { it.answer })
    }
}
