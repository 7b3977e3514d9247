/*
 * Wraps two Caldedex API calls so callers always get a pair of State and an optional payload
 * instead of an exception. Each call tries the request and maps a reported success or failure to
 * State. Known exception types map to specific localized messages, and any other error maps to a
 * generic one.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class Repository {

    companion object

    /**
     * Built once per Repository from the shared Retrofit instance, and reused by both fetch
     * methods.
     */
    private val caldedexApi = RetrofitClient.getRetrofit().create(CaldedexApi::class.java)

    suspend fun fetchArticle(query: String): Pair<State, Any?> {
        return try {
            val response = caldedexApi.request(query)
            // Even on success the payload is null, so callers only learn the outcome through
            // State.
            if (response.success()) State.success() to null
            else State.fail(StringResources.getErrorMessage(response.code)) to null
        } catch (e: HttpException) {
            e.printStackTrace()
            // message() is the HTTP status text, put in front of the generic error string.
            State.fail("${e.message()} ${ResourceUtils.getString(R.string.e02)}") to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e02)) to null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e03)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e07)) to null
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates; it must come before the
            // Throwable catch, or cancellation would be reported as a failure.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e02)) to null
        }
    }

    suspend fun fetchArticles(): Pair<State, Any?> {
        return try {
            val response = caldedexApi.requestList()
            // Unlike fetchArticle, a reported failure here carries no message and no status-based
            // lookup.
            if (response.success()) State.success() to response.data
            else State.fail() to null
        } catch (e: HttpException) {
            e.printStackTrace()
            State.fail("${e.message()} ${ResourceUtils.getString(R.string.e02)}") to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e02)) to null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e03)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e07)) to null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.e02)) to null
        }
    }
}
