/*
 * Turns the remote share call into a ResultWrapper so callers never see these exceptions. A
 * response goes through mapResponse, and HTTP, argument, unknown-host, timeout and other failures
 * become a failed State with a null payload. Coroutine cancellation is still thrown.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

// Repository for Caldedex API requests.
class CaldedexApiRepository constructor(private val remoteSource: CaldedexApiRemoteSource)

{
    // Shares a page, maps a successful response, and turns each kind of failure into an error state.
    suspend fun sharePage(url: String, title: String?): ResultWrapper<SharePageResponse?> {
        return try {
            val response = remoteSource.share(url, title)
            val result = mapResponse(response)
            result
        } catch (ex: HttpException) {
            ex.printStackTrace()
            // message() is the HTTP status text, so the error reads that text, a space, then the
            // network error string.
            wrapState(State.fail(ex.message() + " " + getStringRes(R.string.network_err)), null)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            wrapState(State.fail(getStringRes(R.string.network_err)), null)
        } catch (ex: UnknownHostException) {
            ex.printStackTrace()
            // An unresolved host gets its own message, separate from the generic network error.
            wrapState(State.fail(getStringRes(R.string.empty_net_err)), null)
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            wrapState(State.fail(getStringRes(2131952258)), null)
        } catch (ex: CancellationException) {
            // Caught before Throwable so a cancelled coroutine stops instead of being reported as
            // a failure.
            throw ex
        }  catch (ex: Throwable) {
            ex.printStackTrace()
            wrapState(State.fail(getStringRes(R.string.network_err)), null)
        }
    }

}
