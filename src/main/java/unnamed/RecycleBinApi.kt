/*
 * Declares Retrofit suspend calls for a recycle bin: paging its list, recovering or permanently
 * cleaning one item by id or a batch, and cleaning everything. Every call returns a
 * CaldedexResponse wrapper and must be called from a coroutine.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.ui.recyclebin.RecyclebinCollect
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecycleBinApi {

    @GET("search_engine/recycle/list")
    suspend fun list(@Query("page") page: Int): CaldedexResponse<List<RecyclebinCollect>>

    @POST("search_engine/recycle/all/clean")
    suspend fun cleanAll(): CaldedexResponse<String>

    /**
     * The id is inserted into the URL path, where Retrofit URL-encodes it by default.
     */
    @POST("search_engine/recycle/recover/{id}")
    suspend fun recoverById(@Path("id") id: String): CaldedexResponse<String>

    /**
     * Retrofit requires FormUrlEncoded for Field parameters; the whole batch travels as one
     * searchEngines string.
     */
    @FormUrlEncoded
    @POST("search_engines/recycle/clean")
    suspend fun cleanSearchEngines(
        @Field("searchEngines") searchEngines: String,
    ): CaldedexResponse<String>

    @FormUrlEncoded
    @POST("search_engines/recycle/recover")
    suspend fun recoverSearchEngines(
        @Field("searchEngines") searchEngines: String,
    ): CaldedexResponse<String>

    @POST("search_engine/recycle/clean/{id}")
    suspend fun cleanById(@Path("id") id: String): CaldedexResponse<String>
}
