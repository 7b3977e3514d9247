/*
 * Declares the Retrofit calls for engine parsing. One pages through pending items after a given
 * id, and one reports a failed parse by id, both tagged with the device type.
 */
package pro.caldedex.androidapp.helper

import pro.caldedex.androidapp.network.CaldedexResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EngineParseApi {
    /**
     * A null lastBookmarkId is left out of the query by Retrofit, which is presumably how the
     * first page is asked for.
     */
    @GET("data/pending")
    suspend fun getPendingList(
        @Query("lastBookmarkId") lastBookmarkId: String?,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String = "Android",
    ): CaldedexResponse<List<EnginePending>>

    @FormUrlEncoded
    @POST("search_engine/fail")
    suspend fun parseFail(
        @Field("id") id: String?,
        @Field("type") type: String = "Android",
    ): CaldedexResponse<String>
}
