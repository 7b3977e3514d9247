/*
 * Declares Retrofit endpoints for collecting, reading and configuring UniShare shares, mapping an
 * old id to a new one, and collecting a reading-list card by share path. POST calls send
 * form-encoded fields, while GET calls send query parameters.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.ReadingListCollectCard
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.data.UniShareCollectResult
import pro.caldedex.androidapp.data.UniShareDetail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call is a suspend function, so it must run inside a coroutine; each result comes wrapped
 * in CaldedexResponse.
 */
interface UniShareApi {
    @FormUrlEncoded
    @POST("unishare/collect")
    suspend fun collectUniShare(
        @Field("name") name: String
    ): CaldedexResponse<UniShareCollectResult>

    /** 获取 UniShare 分享详情 */
    @GET("unishare/detail")
    suspend fun getUniShareDetail(
        @Query("engineId") engineId: String,
        @Query("markId") markId: String,
    ): CaldedexResponse<UniShareDetail>

    /**
     * Both oldId and type are sent as query strings, and the new id comes back as a plain String.
     */
    @GET("idMap/newId")
    suspend fun mapNewId(
        @Query("oldId") oldId: String,
        @Query("type") type: String
    ): CaldedexResponse<String>

    /**
     * The sharePath and cardId form fields together identify which card to collect.
     */
    @FormUrlEncoded
    @POST("norm/reading-list/collect/by-share")
    suspend fun collectByShare(
        @Field("sharePath") sharePath: String,
        @Field("cardId") cardId: String,
    ): CaldedexResponse<ReadingListCollectCard>

    /**
     * Every argument becomes a form field. The Int and Boolean values are written as text, so
     * allowAccess true is sent as allowAccess=true.
     */
    @FormUrlEncoded
    @POST("unishare/operate")
    suspend fun operateUniShare(
        @Field("type") type: Int,
        @Field("engineId") engineId: String,
        @Field("markId") markId: String,
        @Field("allowAccess") allowAccess: Boolean,
        @Field("showHighlight") showHighlight: Boolean,
        @Field("showNote") showNote: Boolean
    ): CaldedexResponse<UniShare>
}
