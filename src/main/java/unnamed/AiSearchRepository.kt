/*
 * Streams an AI search answer over server-sent events and exposes it as a Flow of Boolean values.
 * searchAi builds a POST request and passes the flow's producer scope, the command keys, the
 * result sink, this repository and two shared holders to AiSearchStreamCallback. It stores the
 * EventSource so cancelStream can stop it from outside. referencedDocs and contextDocs are
 * per-query state reached through the repository.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
import pro.caldedex.androidapp.data.AnswerChunk
import pro.caldedex.androidapp.data.SearchAIDoc
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.remote.ApiEndPoint
import pro.caldedex.androidapp.network.repo.SearchAIResult

class AiSearchRepository {

    val referencedDocs: ArrayList<SearchAIDoc> = ArrayList()
    val contextDocs: ArrayList<SearchAIDoc> = ArrayList()
    /**
     * Holds only the most recent source, so a second searchAi call overwrites it and cancelStream
     * then stops only the newer stream.
     */
    var canceller: EventSource? = null

    fun cancelStream() {
        canceller?.cancel()
        // Nulling the field makes repeated calls do nothing.
        canceller = null
    }

    suspend fun searchAi(query: String, result: SearchAIResult) = callbackFlow<Boolean> {
        // These Ref holders give the callback mutable slots it shares with this scope, one for a
        // caught error and one for whether text has started.
        val errorHolder = Ref.ObjectRef<Throwable?>()
        val textStarted = Ref.BooleanRef()
        val commands = AnswerChunk.extraCommands
        // Keeps only the first element of each extraCommands pair. The list is sized up front to
        // the number of commands.
        val commandsString = ArrayList<String>(
            commands.size
        ).apply {
            for (item in commands) {
                add(item.first)
            }
        }
        // Clear the shared lists before starting, because the callback gets this repository and
        // the previous query's documents would otherwise mix into the new answer.
        this@AiSearchRepository.referencedDocs.clear()
        this@AiSearchRepository.contextDocs.clear()
        val streamCallback = AiSearchStreamCallback(this, commandsString, result, commands, this@AiSearchRepository, textStarted, errorHolder)
        val source = EventSources.createFactory(ApiClientFactory.getStreamClient()).newEventSource(buildRequest(query), streamCallback)
        canceller = source
        // Holds the flow open until the collector cancels or the channel closes, then cancels the
        // source.
        awaitClose { source.cancel() }
    }

    private fun buildRequest(query: String): Request {
        // The query goes form-encoded in the POST body, not in the URL.
        val form = FormBody.Builder().add("query", query)
        return Request.Builder()
            .header("Authorization", UserInfoRegistry.token)
            .header("Accept", "*/*")
            .post(form.build())
            .url(ApiEndPoint.baseApi + "ai/explore")
            .build()
    }

    companion object
}
