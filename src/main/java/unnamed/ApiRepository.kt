package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

/**
 * @description：Request API Interface.
 */
class ApiRepository {
    private var authToken: String? = null

    private var pendingCall: Canceller? = null

    private val insightService: InsightService = RetrofitProvider.getRetrofit().create(InsightService::class.java)

    fun cancelPending() {
        pendingCall?.cancel()
        pendingCall = null
        // The token is cleared as well, so later requests go out without it.
        authToken = null
    }

    suspend fun queryInsight(queryContent: String?): Any {
        return try {
            val data =
                insightService.search(queryContent, authToken ?: "")
            // A response that reports no success becomes a failure with no message and null data.
            if (data.success()) {
                ResultWrapper.wrap(State.success(), data.data)
            } else ResultWrapper.wrap(State.fail(), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            // e.message() is the HTTP status message, prefixed to the generic failure text.
            ResultWrapper.wrap(State.fail(e.message() + " " + getStringRes(R.string.msg_request_fail)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_request_fail)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_bad_network)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_bad_time_out)), null)
        } catch (t: Throwable) {
            t.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_request_fail)), null)
        }
    }

    /**
     * Stream insights and handle emitted strings.
     *
     * @param queryContent Content to query for insights.
     * @param onStringEmit Callback for emitted strings.
     * @param onComplete Callback for completed stream.
     */
    suspend fun streamInsights(
        queryContent: String?,
        onStringEmit: (String) -> Unit,
        onComplete: () -> Unit
    ): Flow<Unit> {
        return callbackFlow {
            // flatMapLatest cancels the previous event stream when a newer one arrives. flowOn
            // moves only the service flow upstream of it onto Dispatchers.IO.
            insightService.searchSteam(queryContent ?: "", authToken ?: "")?.flowOn(Dispatchers.IO)?.flatMapLatest { eventSink ->
                eventSink.map { eventData ->
                    onStringEmit(eventData ?: "")
                }
            }?.collect {
                // Each event sends Unit. The text itself reaches callers only through
                // onStringEmit.
                trySend(it)
            }
            // Runs once the upstream flow finishes. If searchSteam returns null, nothing is
            // collected and this runs at once.
            onComplete()
            // Without awaitClose, callbackFlow throws IllegalStateException when this block
            // returns. The flow stays open until the collector cancels, even after onComplete.
            awaitClose()
        }
    }

    suspend fun fetchInsight(queryContent: String?): Any {
        return try {
            val data = insightService.fetchInsight(queryContent)
            if (data.success()) {
                ResultWrapper.wrap(State.success(), data.data)
            } else ResultWrapper.wrap(State.fail(), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(e.message() + " " + getStringRes(R.string.msg_request_fail)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_request_fail)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_bad_network)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_bad_time_out)), null)
        } catch (t: Throwable) {
            t.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_request_fail)), null)
        }
    }

    suspend fun fetchInsightDetail(queryContent: String?): Any {
        return try {
            val data = insightService.fetchInsightDetail(queryContent)
            if (data.success()) {
                ResultWrapper.wrap(State.success(), data.data)
            } else ResultWrapper.wrap(State.fail(), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(e.message() + " " + getStringRes(R.string.msg_request_fail)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_request_fail)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_bad_network)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_bad_time_out)), null)
        } catch (t: Throwable) {
            t.printStackTrace()
            ResultWrapper.wrap(State.fail(getStringRes(R.string.msg_request_fail)), null)
        }
    }

    companion object

}
