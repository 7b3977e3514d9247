/*
 * Declares Retrofit suspend calls that post form-encoded fields and return a CaldedexResponse
 * wrapping the User.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.ui.account.User
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {
    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateUser(@Field("nickName") nickName: String, @Field("region") region: String): CaldedexResponse<User>

    /**
     * Posts the code as the only form field and returns the same wrapped User type as updateUser.
     */
    @FormUrlEncoded
    @POST("weixin/bind")
    suspend fun bindWeixin(@Field("code") code: String): CaldedexResponse<User>
}
