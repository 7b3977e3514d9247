/*
 * Runs one remote lookup for text through the injected service and turns any thrown error into a
 * failed Result holding a string-resource message.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

@Singleton
class CaldedexFetcher @Inject constructor(
    private val api: CaldedexService
) {

    /**
     * A null text goes to the service unchanged, and on success the response's own toResult
     * conversion is returned.
     */
    suspend fun fetchForString(text: String?): Result<List<Row>> {
        return try {
            api.fetchCaldedexData(text).toResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // Only the HTTP case puts the exception's message before the resource text, with one
            // space between.
            ResultFactory.wrap(State.fail(e.message() + " " + getStringRes(R.string.internet_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ResultFactory.wrap(State.fail(getStringRes(R.string.internet_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultFactory.wrap(State.fail(getStringRes(R.string.network_response_client_error)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResultFactory.wrap(State.fail(getStringRes(R.string.network_response_no_network)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            ResultFactory.wrap(State.fail(getStringRes(R.string.internet_error)), null)
        }
    }

}
