package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Holds the API service and a suspend request that calls the server and maps
// network and parsing failures to a failed State.
class CaldedexRepository {
    val api: UserAccountApi = ApiClient.getInstance().create(UserAccountApi::class.java)

    /**
     * No exception leaves this call: every failure becomes resultOf with a failed State and null,
     * while success goes through mapResponse.
     */
    suspend fun requestWithErrorHandling(value: String): Any? {
        try {
            // Perform the request and get the response
            val response: CaldedexResponse = api.request(value)
            return mapResponse(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP failure message puts the exception's value, then one space, then the
            // generic retry text.
            return resultOf(
                State.fail("${e.message()} ${getStringRes(R.string.failed_to_get_data_try_again_later)}"),
                null
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Argument errors get the same generic text as unclassified failures.
            return resultOf(State.fail(getStringRes(R.string.failed_to_get_data_try_again_later)), null)
        } catch (e: UnknownHostException) {
            // The server host could not be resolved
            e.printStackTrace()
            return resultOf(State.fail(getStringRes(R.string.unable_to_connect_to_the_server)), null)
        } catch (e: SocketTimeoutException) {
            // The server did not respond in time
            e.printStackTrace()
            return resultOf(State.fail(getStringRes(R.string.time_connect_server)), null)
        } catch (e: Throwable) {
            // Handle any other failure
            e.printStackTrace()
            // This catch must stay last, or it would take every failure before the specific
            // messages above.
            return resultOf(State.fail(getStringRes(R.string.failed_to_get_data_try_again_later)), null)
        }
    }
}
