/*
 * Wraps each account and membership request in one shared helper, fetch, so that callers always
 * get a pair of a State and the data. fetch runs the suspend request. A reply that reports success
 * yields its data. A reply with an error code yields a failed State holding that code and its
 * message. Thrown network and parsing errors become failed States with a localized message.
 * Coroutine cancellation is the one failure that is passed on by throwing. Every public method
 * only hands its API call to fetch, so they all follow these rules.
 */
package unnamed

import com.caldedex.data.bean.ProPriceBean
import com.caldedex.data.bean.UserInfo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.CanExportResult
import pro.caldedex.androidapp.data.RedeemResult
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.WechatHelperQRCode
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.codeToErrorString
import retrofit2.HttpException

/**
 * The account and membership calls of CaldedexApi2. Every call answers a State with the data (null
 * on failure) instead of throwing; each kind of failure gets its own message.
 */
class CaldedexFetcher2 {
    /**
     * Built once per fetcher from the shared caldedexRetrofit instance, so all methods of one
     * fetcher use the same proxy.
     */
    val api: CaldedexApi2 = caldedexRetrofit.create(CaldedexApi2::class.java)

    companion object {
        @JvmField
        val MAX_ATTEMPTS = 8
    }

    private suspend fun <T> fetch(request: suspend () -> CaldedexResponse<T>): Pair<State, T?> {
        return try {
            val response = request()
            if (response.success()) {
                // On success the data is passed on as it is, so it can still be null.
                State.success() to response.data
            } else {
                // The code is kept as well as its text, so callers can branch on the server's code
                // and not only show the message.
                State.fail(response.code.codeToErrorString(), response.code) to null
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status text goes in front of the generic request-failure text.
            State.fail("${e.message()} ${getAppString(R.string.failed_to_get_data_try_again_later)}") to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(getAppString(R.string.failed_to_get_data_try_again_later)) to null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(getAppString(R.string.unable_to_connect_to_the_server)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(getAppString(R.string.time_connect_server)) to null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Must stay last, or it would take the failures the catches above name.
            e.printStackTrace()
            State.fail(getAppString(R.string.failed_to_get_data_try_again_later)) to null
        }
    }

    suspend fun getUserInfo(): Pair<State, UserInfo?> = fetch { api.getUserInfo() }

    suspend fun getWechatQrCode(): Pair<State, WechatHelperQRCode?> = fetch { api.getWechatQrCode() }

    /**
     * Typed Any? because callers of this method, logout and deleteAccount use only the State.
     */
    suspend fun exportCardsAndMarks(email: String): Pair<State, Any?> = fetch { api.exportCardsAndMarks(email) }

    suspend fun startTrial(): Pair<State, UserInfo?> = fetch { api.startNormTrial() }

    suspend fun logout(): Pair<State, Any?> = fetch { api.logout() }

    suspend fun deleteAccount(): Pair<State, Any?> = fetch { api.deleteAccount() }

    suspend fun getAIUsage(): Pair<State, AIUsage?> = fetch { api.getAiPointsThisMonth() }

    suspend fun getPriceList(): Pair<State, List<ProPriceBean>?> = fetch { api.getPriceList() }

    suspend fun googlePay(productId: String, purchaseToken: String): Pair<State, UserInfo?> =
        fetch { api.googlePay(productId, purchaseToken) }

    suspend fun redeem(serial: String): Pair<State, RedeemResult?> = fetch { api.redeem(serial) }

    suspend fun checkCanExport(): Pair<State, CanExportResult?> = fetch { api.checkCanExport() }
}
