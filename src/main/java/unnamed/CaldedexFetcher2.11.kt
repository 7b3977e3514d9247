/*
 * Wraps one remote data request so that errors come back as a failed state result, with no data,
 * instead of being thrown; each handled exception type picks its own message resource.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexFetcher2 {

    companion object

    suspend fun fetch() =
        try {
            api.fetchData().toStateResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status code goes in front of the message, so a 404 yields "404 " followed
            // by the resource text.
            stateResult(State.fail(e.code().toString() + " " + getStringRes(2131952233)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(2131952233)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(2131952254)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(2131952258)), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(2131952233)), null)
        }

}
