package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.SimilarCard
import pro.caldedex.androidapp.data.SummaryResult
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.di.remote.ApiEndPoint
import pro.caldedex.androidapp.extensions.asState
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexOkHttpClient
import pro.caldedex.androidapp.network.caldedexRetrofit
import retrofit2.Retrofit

/**
 * @description：Request API Interface.
 *
 * The AI insight of a card: whether it can be made (card/insight/{id}), its generation as a
 * stream (card/insight/generate/stream), stopping it, the month's AI points and similar cards.
 */
class ApiRepository(retrofit: Retrofit = caldedexRetrofit) {

    private var pendingCall: EventSource? = null

    private val insightService: InsightService by lazy { retrofit.create(InsightService::class.java) }

    private val api2 by lazy { retrofit.create(CaldedexApi2::class.java) }

    private val api3 by lazy { retrofit.create(CaldedexApi3::class.java) }

    /**
     * Cancels a running generation stream.
     */
    fun cancelPending() {
        pendingCall?.cancel()
        pendingCall = null
    }

    /**
     * The insight state of a card: its status, or why it cannot be made.
     */
    suspend fun checkSummaryCondition(engineId: String): Pair<State, SummaryResult?> = try {
        insightService.summary(engineId).asState()
    } catch (e: Exception) {
        e.printStackTrace()
        State.fail(getAppString(pro.caldedex.androidapp.R.string.request_fail)) to null
    }

    suspend fun getAiUsage(): Pair<State, AIUsage?> = try {
        api2.getAiPointsThisMonth().asState()
    } catch (e: Exception) {
        e.printStackTrace()
        State.fail(e.message ?: "") to null
    }

    suspend fun getSimilarCards(engineId: String): Pair<State, List<SimilarCard>?> = try {
        api3.getSimilarCards(engineId).asState()
    } catch (e: Exception) {
        e.printStackTrace()
        State.fail(e.message ?: "") to null
    }

    /**
     * Generates the card's insight as a stream: each piece of text is appended to builder and
     * handed to onText. Returns the state once the stream ends.
     */
    suspend fun generateSummary(engineId: String, builder: StringBuilder, onText: (String) -> Unit = {}): State =
        suspendCancellableCoroutine { continuation ->
            val request = Request.Builder()
                .header("Accept", "*/*")
                .post(FormBody.Builder().add("cardId", engineId).build())
                .url(ApiEndPoint.baseApi + "card/insight/generate/stream")
                .build()
            val listener = object : EventSourceListener() {
                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    builder.append(data)
                    onText(builder.toString())
                }

                override fun onClosed(eventSource: EventSource) {
                    pendingCall = null
                    if (continuation.isActive) continuation.resume(State.success())
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    pendingCall = null
                    val message = t?.message ?: response?.message ?: ""
                    if (continuation.isActive) continuation.resume(State.fail(message, response?.code ?: 0))
                }
            }
            pendingCall = EventSources.createFactory(caldedexOkHttpClient).newEventSource(request, listener)
            continuation.invokeOnCancellation { cancelPending() }
        }

    /**
     * Stops the generation genId of the card on the server.
     */
    suspend fun stopSummary(engineId: String, genId: String): State = try {
        cancelPending()
        insightService.stop(engineId, genId).asState().first
    } catch (e: Exception) {
        e.printStackTrace()
        State.fail(e.message ?: "")
    }

    /**
     * The card with its highlights and summary, from the local database.
     */
    fun getWithExtras(engineId: String): SearchEngineWithExtras? =
        dbCaldedex.searchEngineDao().getSearchEngineWithExtrasById(engineId)?.apply {
            // The summary is kept in its own table (filled by the sync), one per card.
            summary = dbCaldedex.summaryDao().getSummaryWithSearchEngineById(engineId)
        }

    companion object

}
