/*
 * Wraps a suspending content fetch so that failures come back as values instead of exceptions. The
 * result of caldedexPreference.fetchContent is converted with toResource. Each failure type is
 * logged and mapped to an error(...) call carrying a State.fail, with a string resource picked per
 * type and null as the second argument. Only coroutine cancellation is rethrown.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher2 {

    suspend fun fetch(url: String) =
        try {
            caldedexPreference.fetchContent(url).toResource()
        } catch (e: HttpException) {
            e.printStackTrace()
            // HTTP errors put Retrofit's status message for the response in front of the
            // check-input-and-retry text.
            error(
                State.fail(
                    "${e.message()} ${R.string.check_input_and_retry.getString()}"
                ),
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            error(
                State.fail(
                    R.string.check_input_and_retry.getString()
                ),
                null
            )
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            error(
                State.fail(
                    R.string.no_network_connection.getString()
                ),
                null
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            error(
                State.fail(
                    R.string.retry.getString()
                ),
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            error(
                State.fail(
                    R.string.check_input_and_retry.getString()
                ),
                null
            )
        }
}
