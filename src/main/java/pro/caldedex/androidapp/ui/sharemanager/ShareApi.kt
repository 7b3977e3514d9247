/*
 * Retrofit endpoint for deleting a share. It is a POST with the share id in the path, and the
 * answer is a wrapped string response.
 */
package pro.caldedex.androidapp.ui.sharemanager

import pro.caldedex.androidapp.network.CaldedexResponse
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ShareApi {
    @POST("share/delete/{id}")
    suspend fun delete(@Path("id") id: String): CaldedexResponse<String>

    companion object {
        private const val TAG = "ShareApi"
    }
}
