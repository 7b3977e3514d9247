/*
 * Fetches a remote document through the injected API and maps it into a result, turning each
 * thrown failure into a failed state with a null payload and a message chosen by exception type.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Suspending request that calls the remote API, maps the response,
// and turns failures into error states.
class CaldedexFetcher(
    private val api: CaldedexAPI
) {

    suspend fun fetch(url: String): ResultWrapper<Caldedex> {
        return try {
            val response = api.fetch(url)
            // Mapping runs inside the try, so exceptions from the mapper also end up in the catch
            // branches below.
            ModelMapper.map(response)
        } catch (e: retrofit2.HttpException) {
            e.printStackTrace()
            // Retrofit's message() is the HTTP status message, which is placed before the
            // invalid-link text.
            ResultWrapper.wrap(State.fail(e.message() + " " + getAppString(R.string.error_invalid_net_link)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.error_invalid_net_link)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.error_unknown_host)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.error_socket_timeout)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            ResultWrapper.wrap(State.fail(getAppString(R.string.error_invalid_net_link)), null)
        }
    }

}
