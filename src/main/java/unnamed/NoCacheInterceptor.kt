/*
 * OkHttp interceptor that adds no-cache request headers for URLs listed in the registry, then
 * pulls the full response body into the source buffer before returning the response.
 */
package unnamed

import okhttp3.Interceptor
import pro.caldedex.androidapp.db.registry.UrlNoCacheRegistry
import okhttp3.Response

class NoCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val httpUrl = chain.request().url.toString()
        // Matching is an exact comparison of the full URL string, query included, against each
        // comma-separated registry entry.
        val response = if (UrlNoCacheRegistry.urls.split(",").contains(httpUrl)) {
            chain.proceed(
                chain.request().newBuilder()
                    .header("Pragma", "no-cache")
                    .header("Cache-Control", "no-cache")
                    .build()
            )
        } else {
            chain.proceed(chain.request())
        }
        "intercept: $httpUrl"
        // Buffer the whole response body up front
        val source = response.body?.source()
        // This blocks until the whole body has been read.
        source?.request(Long.MAX_VALUE)
        return response
    }

    companion object
}
