/*
 * Turns a card query to caldedexApi into a ResultWrapper of State rather than a thrown error: a
 * response goes through fetch, and each caught failure becomes State.fail with a string-resource
 * message.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexFetcher {

    // Requests the cards for a query and maps each failure to a failed State.
    suspend fun fetchCards(query: String): ResultWrapper<State<CaldedexResult>> {
        try {
            val response: CaldedexResponse<*> = caldedexApi.requestCards(query)

            return fetch(
                response,
            ).asResultWrapper(null)
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP error's message() comes first, then one space, then the same resource text
            // used by the IllegalArgumentException and Throwable cases.
            return State.fail<CaldedexResult>(e.message() + " " + getString(2131952233)).asResultWrapper(null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return State.fail<CaldedexResult>(getString(2131952233)).asResultWrapper(null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return State.fail<CaldedexResult>(getString(2131952254)).asResultWrapper(null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return State.fail<CaldedexResult>(getString(2131952258)).asResultWrapper(null)
        } catch (e: Throwable) {
            e.printStackTrace()
            return State.fail<CaldedexResult>(getString(2131952233)).asResultWrapper(null)
        }
    }

}
