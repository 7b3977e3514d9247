/*
 * Retrofit interface for the referral endpoints, where each suspend call returns a
 * CaldedexResponse wrapper.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.ui.referral.ReferralInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ReferralApi {

    @GET("user/invite/info")
    suspend fun getInviteInfo(): CaldedexResponse<ReferralInfo>

    /**
     * FormUrlEncoded sends the code as a form field in the POST body, not in the query string.
     */
    @FormUrlEncoded
    @POST("user/invited")
    suspend fun acceptInvite(@Field("code") code: String): CaldedexResponse<Any>
}
