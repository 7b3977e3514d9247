/*
 * Fetches search engines from a URL via searchApi and returns a State: a reply goes through
 * toState(), while each failure is logged and becomes a failed State with a localized message and
 * null data.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class ApiRepository{

    suspend fun loadSearchEngine(url: String): State {
        try {
            val response = searchApi.fetchEngines(url)
            return response.toState()
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's message() is the HTTP status text; it is put in front of the generic
            // server error string.
            return stateWithData(State.fail(e.message() + " " + getString(R.string.server_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return stateWithData(State.fail(getString(R.string.server_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return stateWithData(State.fail(getString(R.string.no_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return stateWithData(State.fail(getString(R.string.timeout_error)), null)
        }catch (e:Throwable){
            e.printStackTrace()
            return stateWithData(State.fail(getString(R.string.server_error)), null)
        }

    }

    companion object

}
