/*
 * Runs one apiService request for a token and device id and returns the outcome state paired with
 * the response. Thrown errors become failure states with localized text instead of propagating.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexRepository {
    // Every failure is reported as a failed state paired with no result.
    suspend fun fetchState(
        accessToken: String?,
        deviceId: String?
    ): Pair<State, Any?> = try {
        // The success state is built first but only returned if the request below completes
        // without throwing.
        val state = State.success()
        val result = apiService.request(accessToken = accessToken, deviceId = deviceId)
        state to result
    } catch (e: HttpException) {
        e.printStackTrace()
        // The HTTP error message goes before the refresh-token failure text, separated by a space.
        State.fail(
            e.message()
                .toString() + " " + ResourceUtils.getString(R.string.failed_to_refresh_token)
        ) to null
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        State.fail(ResourceUtils.getString(R.string.failed_to_refresh_token)) to null
    } catch (e: UnknownHostException) {
        // Network causes get their own messages. The catch-all Throwable clause comes last, so it
        // only sees what the earlier clauses miss.
        e.printStackTrace()
        State.fail(ResourceUtils.getString(R.string.reason_network_error)) to null
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        State.fail(ResourceUtils.getString(R.string.reason_network_timeout)) to null
    } catch (e: Throwable) {
        e.printStackTrace()
        State.fail(ResourceUtils.getString(R.string.failed_to_refresh_token)) to null
    }
}
