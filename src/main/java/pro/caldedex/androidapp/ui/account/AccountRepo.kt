/*
 * Wraps the account calls to the server (Weixin bind and unbind, user updates) and turns each
 * response or exception into a Pair of a State and optional data. Each method awaits one service
 * call. When success() holds it returns State.success; otherwise it uses the server's msg() or a
 * localized error string. bindWx also uses the shared isWxRequestTokenRunning flag to reject a
 * second bind while one is still running.
 */
package pro.caldedex.androidapp.ui.account

import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.resString
import pro.caldedex.androidapp.wxapi.isWxRequestTokenRunning

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Retrofit is a parameter so another instance can be passed in; it defaults to caldedexRetrofit.
 */
class AccountRepo(retrofit: Retrofit = caldedexRetrofit) {

    /**
     * Created on first use from the Retrofit passed to the constructor, so no service proxy exists
     * until a method runs.
     */
    private val service by lazy {
        retrofit.create(AccountRepoService::class.java)
    }

    /**
     * 绑定微信账号，成功时返回用户信息
     */
    suspend fun bindWx(code: String): Pair<State, User?> {
        if (isWxRequestTokenRunning) {
            //已有请求在进行中时，重置标记并直接返回失败
            isWxRequestTokenRunning = false
            return State.fail() to null
        }
        // Set before the request, so a call that arrives while this one is suspended takes the
        // early-failure branch above.
        isWxRequestTokenRunning = true

        return try {
            service.wxBind(code).run {
                isWxRequestTokenRunning = false
                // On success the response's data, the bound User, goes back to the caller; on a
                // server-side failure msg() becomes the State message.
                if (success()) {
                    State.success() to data
                } else {
                    State.fail(msg()) to null
                }
            }

        } catch (e: HttpException) {
            // Catch order matters: each specific type maps to its own message, and Throwable,
            // placed last, catches everything else after printing the stack trace. A missing
            // string resource gives an empty message.
            State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(R.string.error_common.resString ?: "") to null
        } finally {
            // Runs on every exit from the try, including exceptions, so the flag is cleared when
            // this call ends.
            isWxRequestTokenRunning = false
        }
    }

    /**
     * Uses the same error mapping as bindWx but without the flag; any response data is dropped, so
     * the second value is always null.
     */
    suspend fun unbindWx(): Pair<State, Any?> {
        return try {
            service.wxUnbind().run {
                if (success()) {
                    State.success() to null
                } else {
                    State.fail(msg()) to null
                }
            }

        } catch (e: HttpException) {
            State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    suspend fun updateUser(
        nickName: String? = null,
        region: String? = null
    ): Pair<State, Any?> {
        return try {
            // Retrofit leaves null @Field values out of the form body, so only the fields passed
            // in are sent.
            service.updateUser(nickName, region).run {
                if (success()) {
                    State.success() to null
                } else {
                    State.fail(msg()) to null
                }
            }
        } catch (e: HttpException) {
            State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    companion object {
        private const val TAG = "AccountRepo"
    }
}
