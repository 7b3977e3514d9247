/*
 * Calls a remote endpoint through a Retrofit service and turns each outcome into a pair of a State
 * and an optional payload, so callers never see exceptions. Both methods use the same mapping: an
 * HTTP error, an argument error, no host, a socket timeout and any other throwable each become a
 * failed State whose message comes from app string resources.
 */
package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.InsightSettings
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.codeToErrorString
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiResultHelper {

    /**
     * Built once in init from the shared caldedexRetrofit instance and reused by both methods.
     */
    private val api: RemoteApi

    init {
        api = caldedexRetrofit
            .create(RemoteApi::class.java)
    }

    companion object {}

    /**
     * Passes both nullable flags straight to the service; the second element of the result is null
     * on every path.
     */
    suspend fun fetchWithArgs(autoInsight: Boolean?, aiLanguage: String?): Pair<State, Any?> {
        return try {
            val response = api.fetch(autoInsight, aiLanguage)
            // A non-success response becomes a failure whose message is response.code turned into
            // text by codeToErrorString.
            val state = if (response.success()) State.success()
            else State.fail(response.code.codeToErrorString())
            Pair(state, null)
        } catch (e: HttpException) {
            e.printStackTrace()
            // Keeps the HTTP error text and appends the refresh tip after a space.
            Pair(
                State.fail(
                    message = e.message() + " " + getAppString(R.string.tip_refresh),
                ),
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tip_refresh)),
                null
            )
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tips_no_network)),
                null
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tips_cuboxfetcher_timeout)),
                null
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tip_refresh)),
                null
            )
        }
    }

    /**
     * Unlike fetchWithArgs, returns the response's InsightSettings, but only on success.
     */
    suspend fun fetch(): Pair<State, InsightSettings?> {
        return try {
            val response = api.fetch()

            // A non-success response gives a failed State with no message and no data.
            if (response.success()) Pair(State.success(), response.data)
            else Pair(State.fail(), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            Pair(
                State.fail(
                    message = e.message() + " " + getAppString(R.string.tip_refresh),
                ),
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tip_refresh)),
                null
            )
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tips_no_network)),
                null
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tips_cuboxfetcher_timeout)),
                null
            )
        } catch (e: Throwable) {
            // Any other throwable gives only the generic refresh tip.
            e.printStackTrace()
            Pair(
                State.fail(message = getAppString(R.string.tip_refresh)),
                null
            )
        }
    }
}
