/*
 * Builds one shared OkHttp client on first use. It speaks HTTP/1.1 only and waits at most 15
 * seconds to connect, read or write. Interceptors run in the order added: the token step, then the
 * common header interceptor, then FlipperUtil's hook.
 */
package pro.caldedex.androidapp.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.helper.CommonHeaderParametersInterceptor
import pro.caldedex.androidapp.utils.FlipperUtil
import unnamed.ApiClientFactory

val caldedexOkHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val isCaldedexHost = chain.request().url.host == RegionConstants.runtimeDomain
            // An empty token sends the request unchanged. A token the host refuses signs the user out, as on the stream client.
            ApiClientFactory.postLogoutOnTokenError(if (UserInfoRegistry.token.isNotEmpty() && isCaldedexHost) {
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", UserInfoRegistry.token)
                        .build()
                )
            } else {
                chain.proceed(chain.request())
            })
        }
        .addInterceptor(CommonHeaderParametersInterceptor())
        .also { with(FlipperUtil) { it.addFlipperOkhttpInterceptor() } }
        .build()
}
