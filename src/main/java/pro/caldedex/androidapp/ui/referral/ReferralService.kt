package pro.caldedex.androidapp.ui.referral

import pro.caldedex.androidapp.network.CaldedexResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Both calls return CaldedexResponse, whose success flag the repo checks before using data.
 */
interface ReferralService {

    //邀请码状态获取
    @GET("user/invite/info")
    suspend fun getInfo(): CaldedexResponse<ReferralInfo>

    //邀请
    @FormUrlEncoded
    @POST("user/invited")
    suspend fun invite(@Field("code") code: String): CaldedexResponse<Any>

}
