/*
 * Declares Retrofit endpoints for signing in and recovering accounts; Retrofit generates the
 * implementation, and each suspend function performs one HTTP call and returns the decoded body.
 * Most calls send form-encoded fields or query parameters and get back a CaldedexResponse wrapper,
 * which carries LoginData on the login calls.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.LoginData
import pro.caldedex.androidapp.data.WeiboAccount
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

// Account and login endpoints
interface UserAccountApi {

    /**
     * Email and mobile are both nullable because Retrofit leaves a null field out of the form, so
     * a caller can fill in just one of them; the same holds for ticket and randstr.
     */
    @POST("quickLogin/code")
    @FormUrlEncoded
    suspend fun requestQuickLoginCode(
        @Field("email") email: String?,
        @Field("mobile") phone: String?,
        @Field("ticket") ticket: String?,
        @Field("randstr") randstr: String?,
    ): CaldedexResponse<Any>

    @POST("quickLogin")
    @FormUrlEncoded
    suspend fun quickLogin(
        @Field("email") email: String?,
        @Field("mobile") phone: String?,
        @Field("code") code: String
    ): CaldedexResponse<LoginData>

    @POST("v2/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("userName") userName: String,
        @Field("password") password: String,
    ): CaldedexResponse<LoginData>

    @GET("code/valid")
    suspend fun checkCodeForForget(
        @Query("email") email: String?,
        @Query("mobile") phone: String?,
        @Query("code") code: String,
        @Query("type") type: Int = 2
    ): CaldedexResponse<Any>

    @POST("v2/password/reset")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Field("userName") email: String,
        @Field("code") code: String,
        @Field("newPassword") password: String
    ): CaldedexResponse<Any>

    /**
     * The platform string is inserted into the path, and any of the four optional fields left null
     * is dropped from the form body.
     */
    @POST("{platform}/login")
    @FormUrlEncoded
    suspend fun loginByThirdCode(
        @Path("platform") platform: String,
        @Field("code") code: String? = null,
        @Field("uid") uid: String? = null,
        @Field("screenName") screenName: String? = null,
        @Field("idToken") idToken: String? = null
    ): CaldedexResponse<LoginData>

    @POST("v2/{platform}/login")
    @FormUrlEncoded
    suspend fun loginV2ByPlatformCode(
        @Path("platform") platform: String,
        @Field("code") code: String
    ): CaldedexResponse<LoginData>

    @GET("password/forget")
    suspend fun forgetPassword(
        @Query("userName") userName: String
    ): CaldedexResponse<Any>

    @GET
    suspend fun getWeiboAccountInfo(
        @Url url: String = "https://api.weibo.com/2/users/show.json",
        @Query("uid") uid: String,
        @Query("access_token") accessToken: String
    ): WeiboAccount
}
