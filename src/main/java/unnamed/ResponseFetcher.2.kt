/*
 * Runs one network request and turns the result into a State with a payload, or a failure State
 * with a localized message and a null payload.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class ResponseFetcher {

    companion object

    suspend fun fetch() : Pair<State, Any?> {
        // Set only in the HttpException branch; every other path returns, so it is always assigned
        // after the try.
        lateinit var e : HttpException
        try {
            val response = api.fetchResponse()
            // Exceptions thrown while converting the response are also caught below.
            return toStatePair(response)
        } catch (httpException : HttpException) {
            e = httpException
        } catch (invalidParam : IllegalArgumentException) {
            invalidParam.printStackTrace()
            return State.fail(ResourceUtils.getString(R.string.text_generic_server_error)) to null
        } catch (unknownHost : UnknownHostException) {
            unknownHost.printStackTrace()
            return State.fail(ResourceUtils.getString(R.string.text_generic_internet_error)) to null
        } catch (timeout : SocketTimeoutException) {
            timeout.printStackTrace()
            return State.fail(ResourceUtils.getString(R.string.text_generic_timeout_error)) to null
        } catch (throwable : Throwable) {
            throwable.printStackTrace()
            return State.fail(ResourceUtils.getString(R.string.text_generic_server_error)) to null
        }
        // HTTP errors report the exception's message ahead of the generic text
        e.printStackTrace()
        // A null message becomes the text "null" ahead of the generic error.
        return State.fail(e.message + " " + ResourceUtils.getString(R.string.text_generic_server_error)) to null
    }
}
