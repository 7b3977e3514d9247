/*
 * Calls the card endpoint and turns each kind of failure into a failed State with a resource
 * message, so callers get an Either instead of an exception, except on coroutine cancellation.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher {

    /**
     * Fetches a response from the API and turns any failure into an error state.
     */
    suspend fun fetchResponse(): Either<CaldedexResponse> {
        try {
            return caldedexApi.fetchCard().wrap()
        } catch (e: HttpException) {
            e.printStackTrace()
            // Only the HTTP branch puts the exception's message before the resource text, with one
            // space between them.
            return State.fail(e.message() + " " + getString(R.string.caldedex_card_response_empty)).wrapErr(null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return State.fail(getString(R.string.caldedex_card_response_empty)).wrapErr(null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return State.fail(getString(R.string.caldedex_card_parse_failure)).wrapErr(null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return State.fail(getString(R.string.caldedex_card_response_null)).wrapErr(null)
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the coroutine; otherwise the Throwable catch below
            // would match it and hide it.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // Catch-all for other failures; it uses the same resource as the
            // IllegalArgumentException branch.
            return State.fail(getString(R.string.caldedex_card_response_empty)).wrapErr(null)
        }
    }
}
