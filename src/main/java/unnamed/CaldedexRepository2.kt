/*
 * Wraps two remote user calls and turns every outcome into a stateResult pair: a State plus data,
 * or null. Each call goes through the lazily built UserApi. A success or failure reported in the
 * response body becomes State.success or State.fail, and thrown exceptions become failures with a
 * localized message. fetchData also uses the shared isRequesting flag to refuse a second
 * overlapping call.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class CaldedexRepository2(
    apiClient: ApiClient = defaultApiClient(),
) {
    /**
     * Built on first use, so creating the repository does not create the service; the
     * constructor's apiClient is kept only by this lambda.
     */
    private val userApi by lazy { apiClient.create(UserApi::class.java) }

    /**
     * Both arguments default to null and go to the API unchanged; a successful result carries no
     * data.
     */
    suspend fun fetchUser(accountId: String? = null, accountName: String? = null) = try {
        val response = userApi.fetchUser(accountId, accountName)
        if (response.success()) {
            stateResult(State.success(), null)
        } else {
            stateResult(State.fail(response.msg()), null)
        }
    } catch (e: HttpException) {
        e.printStackTrace()
        // Joins Retrofit's HTTP status message with the format error text, so the user sees which
        // HTTP error occurred.
        stateResult(State.fail("${e.message()} ${getStringRes(R.string.net_error_format)}"), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        stateResult(State.fail(getStringRes(R.string.net_error_format)), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        stateResult(State.fail(getStringRes(R.string.net_error_host)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        stateResult(State.fail(getStringRes(R.string.net_error_read_timeout)), null)
    } catch (e: Throwable) {
        e.printStackTrace()
        stateResult(State.fail(getStringRes(R.string.net_error_format)), null)
    }

    // If a request is already marked as running, the flag is cleared and the call fails at once.
    suspend fun fetchData(id: String) = if (isRequesting) {
        isRequesting = false
        stateResult(State.fail(), null)
    } else {
        // Set before the try, so the finally block always clears it.
        isRequesting = true
        try {
            val response = userApi.fetchData(id)
            if (response.success()) {
                // Only this branch returns response.data; every other outcome returns null data.
                stateResult(State.success(), response.data)
            } else {
                stateResult(State.fail(response.msg()), null)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            stateResult(State.fail("${e.message()} ${getStringRes(R.string.net_error_format)}"), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(R.string.net_error_format)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(R.string.net_error_host)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(R.string.net_error_read_timeout)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            stateResult(State.fail(getStringRes(R.string.net_error_format)), null)
        } finally {
            // Cleared whether the call returned or failed.
            isRequesting = false
        }
    }

    companion object
}
