/*
 * Retrofit suspend endpoints that read, create and close the user's API key, each wrapping its
 * result in CaldedexResponse.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiKeyService {
    @GET("user/apiKey")
    suspend fun getApiKey(): CaldedexResponse<String>

    @POST("user/createApiKey")
    suspend fun createApiKey(): CaldedexResponse<String>

    @POST("user/closeApiKey")
    suspend fun closeApiKey(): CaldedexResponse<Any>
}
