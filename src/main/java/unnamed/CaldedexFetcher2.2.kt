/*
 * Fetches everything through api.getAll() and converts the outcome into a state result, mapping
 * each caught exception except cancellation to a failed State with a message; catch order matters
 * because Throwable comes last.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher2 {

    // Every failure is mapped to a failed State with no data.
    suspend fun fetch() =
        try {
            api.getAll().toStateResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // HTTP errors put the response's status message before the login-failure text.
            stateResult(State.fail("${e.message()} ${getString(R.string.error_login_failed)}"), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            stateResult(State.fail(getString(R.string.error_login_failed)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            stateResult(State.fail(getString(2131952254)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            stateResult(State.fail(getString(2131952258)), null)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; otherwise the Throwable clause
            // would swallow it.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            stateResult(State.fail(getString(R.string.error_login_failed)), null)
        }

}
