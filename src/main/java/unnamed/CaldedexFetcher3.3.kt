/*
 * Runs a request through caldedexApi and turns the outcome into one result: a response is cast and
 * wrapped, while any thrown error is logged and becomes a failed State with localized text, passed
 * to ErrorMapper.toResult.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher {

    /**
     * A result that is not a CaldedexResponse makes the cast throw, which lands in the final
     * Throwable handler and yields the generic failure text.
     */
    suspend fun fetch(url: String) = try {
        (caldedexApi.fetch(url) as CaldedexResponse<*>).wrap()
    } catch (e: HttpException) {
        e.printStackTrace()
        // The server's message comes first, then the generic failure text
        ErrorMapper.toResult(
            State.fail(e.message() + " " + ResourceUtils.getString(R.string.login_failed)),
            null
        )
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        ErrorMapper.toResult(State.fail(ResourceUtils.getString(R.string.login_failed)), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        ErrorMapper.toResult(State.fail(ResourceUtils.getString(R.string.no_host_error)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        ErrorMapper.toResult(State.fail(ResourceUtils.getString(R.string.timeout_error)), null)
    } catch (e: Throwable) {
        e.printStackTrace()
        ErrorMapper.toResult(State.fail(ResourceUtils.getString(R.string.login_failed)), null)
    }

}
