package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.network.CaldedexResponse

import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths are relative to the base URL configured on caldedexRetrofit.
 */
interface ExtensionAPIService {

    @GET("user/apiKey")
    suspend fun getAPIKey(): CaldedexResponse<String>

    @POST("user/closeApiKey")
    suspend fun closeAPIKey(): CaldedexResponse<Any>

    @POST("user/createApiKey")
    suspend fun createAPIKey(): CaldedexResponse<String>
}
