/*
 * Declares Retrofit suspend calls that fetch a page of pending engine entries and report a parse
 * failure by id; both send "Android" as the default type and wrap results in CaldedexResponse.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.EnginePending
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.Query

interface SearchEngineService {
    /**
     * Pages from lastBookmarkId, with 20 entries per page unless pageSize is passed.
     */
    @GET("data/pending")
    suspend fun getPendingList(
        @Query("lastBookmarkId") lastBookmarkId: String,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String = "Android",
    ): CaldedexResponse<List<EnginePending>>

    @FormUrlEncoded
    @POST("search_engine/fail")
    suspend fun parseFail(
        @Field("id") id: String,
        @Field("type") type: String = "Android",
    ): CaldedexResponse<String>
}
