/*
 * Fetches a search engine through the API for a page URL and icon URL and returns it paired with a
 * load State. Any thrown error is caught and turned into a failed State with a null engine, with a
 * message chosen by exception type.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexApiRepository {

    suspend fun loadSearchEngine(
        url: String,
        iconUrl: String
    ): Pair<State, SearchEngine?> {
        return try {
            val response = api.loadSearchEngine(url, iconUrl)
            val (state, card) = response.toStateAndData()
            // A null card still returns the response's own state, just with a null engine.
            state to card?.toSearchEngine()
        } catch (e: HttpException) {
            e.printStackTrace()
            // Only HTTP errors put the exception message ahead of the localized text.
            State.fail(e.message + " " + getString(R.string.load_search_engine_failed)) to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(getString(R.string.load_search_engine_failed)) to null
        } catch (e: UnknownHostException) {
            // Offline and timeout failures get their own messages.
            e.printStackTrace()
            State.fail(getString(R.string.load_search_engine_failed_offline)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(getString(R.string.load_search_engine_failed_timeout)) to null
        } catch (e: Throwable) {
            // This catches anything the specific handlers above missed, so it has to stay last.
            e.printStackTrace()
            State.fail(getString(R.string.load_search_engine_failed)) to null
        }
    }

}
