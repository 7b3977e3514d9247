/*
 * Declares the Retrofit endpoints of a backend: paged data sync, upload URL and token requests,
 * image censoring, purchase verification and web-info lookup. Every call except uploadFile decodes
 * its reply into CaldedexResponse. uploadFile sends raw bytes to whatever URL it is given, so it
 * can reach hosts outside the base URL.
 */
package unnamed

import com.caldedex.data.bean.UserInfo
import com.caldedex.data.bean.WebInfo
import okhttp3.RequestBody
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.SyncData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface CaldedexApi {
    @FormUrlEncoded
    @POST("client/data/sync")
    suspend fun syncData(
        @Field("clientUpdateTime") clientUpdateTime: String,
        @Field("syncId") syncId: String,
        @Field("pageSize") pageSize: Int?
    ): CaldedexResponse<SyncData>

    @GET("s3/generatePresignedUrl")
    suspend fun generatePresignedUrl(
        @Query("type") type: Int,
        @Query("fileName") fileName: String
    ): CaldedexResponse<Map<String, String>>

    @FormUrlEncoded
    @POST("qiniu/image/censor")
    suspend fun censorImage(
        @Field("keys") keys: String
    ): CaldedexResponse<Any>

    /**
     * packageName defaults to this app's package, read from the registered application context on
     * each call, so the app must have registered it before this runs.
     */
    @FormUrlEncoded
    @POST("google/pay")
    suspend fun verifyGooglePay(
        @Field("productId") productId: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("packageName") packageName: String = AppContextRegistry.get().packageName
    ): CaldedexResponse<UserInfo>

    /**
     * A null type is dropped from the query string, and bucketPrivate is sent as true or false.
     */
    @GET("qiniu/token")
    suspend fun qiniuToken(
        @Query("bucketPrivate") bucketPrivate: Boolean,
        @Query("type") type: Int?,
        @Query("fileName") fileName: String
    ): CaldedexResponse<Map<String, String>>

    @PUT
    suspend fun uploadFile(@Url url: String, @Body body: RequestBody): Unit

    @FormUrlEncoded
    @POST("v2/search_engine/webInfo")
    suspend fun getSiteWebInfo(
        @Field("url") url: String,
        @Field("type") type: Int
    ): CaldedexResponse<WebInfo>
}
