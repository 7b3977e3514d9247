package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

// Holds the suspend function that fetches a Caldedex response and turns each kind of failure into
// an error state.
// Members used here, declared in other parts of the class:
//   val caldedexApi: CaldedexApi
class CaldedexResponseFetcher {

    /**
     * Every failure becomes a fail state paired with null data, so callers always get a result
     * instead of an exception.
     */
    suspend fun fetchContent(url: String) = try {
        caldedexApi.fetch(url).toResult()
    } catch (e: HttpException) {
        e.printStackTrace()
        // The HTTP status message is put before the generic connection error text.
        resultOf(State.fail(e.message() + " " + AppUtils.getString(R.string.error_udp_connection)), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        resultOf(State.fail(AppUtils.getString(R.string.error_udp_connection)), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        resultOf(State.fail(AppUtils.getString(R.string.error_caldedex_host_connection_fail)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        resultOf(State.fail(AppUtils.getString(R.string.connection_timeout)), null)
    } catch (e: Throwable) {
        e.printStackTrace()
        resultOf(State.fail(AppUtils.getString(R.string.error_udp_connection)), null)
    }
}
