/*
 * Calls the service once and maps the outcome through Responses.wrap: a success state with the
 * response data, or a failure state with null data. Each caught exception type is printed and gets
 * its own failure message from string resources, while cancellation propagates.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher2(private val service: CaldedexApi) {

    suspend fun fetch(): Any? {
        try {
            val response = service.request()
            // If success() is false, the failure state carries no message and the data is dropped.
            if (response.success()) {
                // 请求成功
                return Responses.wrap(State.success(), response.data)
            } else {
                // 请求失败
                return Responses.wrap(State.fail(), null)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's HTTP status message comes before the resource text.
            return Responses.wrap(State.fail(e.message() + " " + getString(R.string.my_profile_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return Responses.wrap(State.fail(getString(R.string.my_profile_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return Responses.wrap(State.fail(getString(R.string.connect_to_server_error)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Responses.wrap(State.fail(getString(R.string.connect_to_server_timeout)), null)
        } catch (e: CancellationException) {
            // Must be caught before Throwable, which would otherwise turn coroutine cancellation
            // into a failure result.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            return Responses.wrap(State.fail(getString(R.string.my_profile_error)), null)
        }
    }

}
