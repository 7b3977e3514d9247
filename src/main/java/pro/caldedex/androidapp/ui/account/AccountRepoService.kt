/*
 * Declares the Retrofit endpoints that AccountRepo calls. Each one suspends and returns a
 * CaldedexResponse wrapping a User, and the form-encoded ones send their arguments as named
 * fields.
 */
package pro.caldedex.androidapp.ui.account

import pro.caldedex.androidapp.network.CaldedexResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountRepoService {

    @FormUrlEncoded
    @POST("weixin/bind")
    suspend fun wxBind(@Field("code") code: String): CaldedexResponse<User>

    @POST("weixin/unbind")
    suspend fun wxUnbind(): CaldedexResponse<User>

    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateUser(
        @Field("nickName") nickName: String? = null,
        @Field("region") region: String? = null
    ): CaldedexResponse<User>
}
