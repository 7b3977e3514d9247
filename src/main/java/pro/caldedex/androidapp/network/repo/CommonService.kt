package pro.caldedex.androidapp.network.repo

import com.caldedex.data.bean.UserInfo
import com.caldedex.data.bean.WebInfo
import okhttp3.RequestBody
import pro.caldedex.androidapp.network.CaldedexResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.AppContextRegistry

/**
 * The calls CommonRepo makes: upload tokens and URLs, the upload itself, Play purchase check and
 * a site's web info.
 */
interface CommonService {
    @GET("qiniu/token")
    suspend fun getQINIUToken(
        @Query("bucketPrivate") isPrivate: Boolean,
        @Query("type") type: Int?,
        @Query("fileName") fileName: String
    ): CaldedexResponse<Map<String, Any?>>

    @GET("s3/generatePresignedUrl")
    suspend fun generateS3SignedUrl(
        @Query("type") type: Int,
        @Query("fileName") fileName: String
    ): CaldedexResponse<Map<String, Any?>>

    @PUT
    suspend fun uploadFileToS3(@Url url: String, @Body body: RequestBody)

    @FormUrlEncoded
    @POST("google/pay")
    suspend fun verifyGooglePay(
        @Field("productId") productId: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("packageName") packageName: String = AppContextRegistry.get().packageName
    ): CaldedexResponse<UserInfo>

    @FormUrlEncoded
    @POST("v2/search_engine/webInfo")
    suspend fun getSiteWebInfo(
        @Field("url") url: String,
        @Field("type") type: Int
    ): CaldedexResponse<WebInfo>
}
