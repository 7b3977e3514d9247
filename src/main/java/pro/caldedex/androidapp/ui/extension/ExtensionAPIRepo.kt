/*
 * Wraps the three API-key calls of ExtensionAPIService in suspend functions that return a pair of
 * State and an optional payload, so callers get a result instead of an exception. Each call is
 * made once. A response whose success() is false becomes a failure. Thrown exceptions are mapped
 * to failure messages by type: HttpException keeps its own message, and the other types use string
 * resources.
 */
package pro.caldedex.androidapp.ui.extension

import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.utils.codeToErrorString
import pro.caldedex.androidapp.utils.getResString

import retrofit2.HttpException

class ExtensionAPIRepo {

    private val service = caldedexRetrofit.create(ExtensionAPIService::class.java)

    /**
     * The key is returned only on success; a failed response gives State.fail() with no message,
     * unlike closeAPIKey.
     */
    suspend fun getAPIKey(): Pair<State, String?> {
        return try {
            val response = service.getAPIKey()
            if (response.success()) {
                State.success() to response.data
            } else {
                State.fail() to null
            }

        } catch (e: HttpException) {
            State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            // When getResString yields null, an empty message is used instead.
            State.fail(getResString(R.string.error_arguments) ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(getResString(R.string.error_network) ?: "") to null
        } catch (e: Throwable) {
            // Throwable is caught last so the narrower types above match first; moving it up would
            // hide their specific messages.
            e.printStackTrace()
            State.fail(getResString(R.string.error_common) ?: "") to null
        }
    }


    suspend fun closeAPIKey(): Pair<State, Any?> {
        return try {
            val response = service.closeAPIKey()
            if (response.success()) {
                State.success() to null
            } else {
                // The response code is turned into readable text here, so this failure carries a
                // message.
                State.fail(response.code.codeToErrorString()) to null
            }

        } catch (e: HttpException) {
            State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            State.fail(getResString(R.string.error_arguments) ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(getResString(R.string.error_network) ?: "") to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(getResString(R.string.error_common) ?: "") to null
        }
    }

    suspend fun createAPIKey(): Pair<State, String?> {
        return try {
            val response = service.createAPIKey()
            if (response.success()) {
                State.success() to response.data
            } else {
                State.fail() to null
            }

        } catch (e: HttpException) {
            State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            State.fail(getResString(R.string.error_arguments) ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(getResString(R.string.error_network) ?: "") to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(getResString(R.string.error_common) ?: "") to null
        }
    }

    companion object {
        private const val TAG = "ReferralRepo"
    }

}
