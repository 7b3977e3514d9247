/*
 * Runs one request through apiCall and returns response.map(), turning each caught failure into
 * wrap(State.fail(text), null) with localized text chosen by exception type. Cancellation is
 * rethrown, and any other Throwable gets the generic refresh-failed text.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexFetcher2 {

    companion object

    suspend fun fetch(): Any? {
        return try {
            val response = apiCall.execute()
            response.map()
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's HTTP status message comes first, so a 404 yields "Not Found", a space,
            // then the refresh-failed text.
            wrap(State.fail(e.message()
                    + " " + StringResources2.getString(R.string.failed_to_refresh)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            wrap(State.fail(StringResources2.getString(R.string.failed_to_refresh)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            wrap(State.fail(StringResources2.getString(R.string.no_internet_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            wrap(State.fail(StringResources2.getString(R.string.connection_timed_out)), null)
        } catch (e: CancellationException) {
            // This catch must stay above the Throwable catch, or coroutine cancellation would be
            // swallowed and reported as a failure state.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            wrap(State.fail(StringResources2.getString(R.string.failed_to_refresh)), null)
        }
    }
}
