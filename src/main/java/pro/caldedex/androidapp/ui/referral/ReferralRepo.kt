/*
 * Turns the two referral endpoints into suspend calls that report each outcome as a State paired
 * with optional data. Each method calls the Retrofit service once and maps an unsuccessful
 * response to a failed State. Caught exceptions also become failures carrying a message: the HTTP
 * exception's own text, a string resource for argument or unknown-host errors, or a common error
 * string after the stack trace is printed.
 */
package pro.caldedex.androidapp.ui.referral

import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.codeToErrorString
import pro.caldedex.androidapp.utils.resString
import retrofit2.HttpException

class ReferralRepo {

    companion object {

        private const val TAG = "ReferralRepo"

    }

    /**
     * Created once per repo from the shared Retrofit instance.
     */
    private val service = caldedexRetrofit.create(ReferralService::class.java)

    suspend fun getInfo(): Pair<State, ReferralInfo?> {
        try {
            val response = service.getInfo()
            if (response.success()) {
                return State.success() to response.data
            } else {
                // Unlike invite, no message is attached here.
                return State.fail() to null
            }
        } catch (e: HttpException) {
            return State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            // Falls back to an empty message when resString yields null.
            return State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            return State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: Throwable) {
            // Last catch, so the more specific handlers above take precedence.
            e.printStackTrace()
            return State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    suspend fun invite(code: String): Pair<State, Any?> {
        try {
            val response = service.invite(code)
            if (response.success()) {
                return State.success() to null
            } else {
                // The response code becomes the error text.
                return State.fail(response.code.codeToErrorString()) to null
            }
        } catch (e: HttpException) {
            return State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            return State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            return State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: Throwable) {
            e.printStackTrace()
            return State.fail(R.string.error_common.resString ?: "") to null
        }
    }

}
