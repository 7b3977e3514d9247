package pro.caldedex.androidapp.ui.recyclebin

import pro.caldedex.androidapp.network.CaldedexResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 回收站接口
 *
 */
interface RecycleBin {
    /**
     * 获取 回收站列表
     *
     * @param page Int 页码(1开始)
     */
    @GET("search_engine/recycle/list")
    suspend fun list(@Query("page") page: Int = 1): CaldedexResponse<List<RecyclebinCollect>>

    /**
     * 恢复
     *
     * @param id icId
     */
    @POST("search_engine/recycle/recover/{id}")
    suspend fun recover(@Path("id") id: String): CaldedexResponse<String>

    /**
     * 清空回收站
     *
     */
    @POST("search_engine/recycle/all/clean")
    suspend fun cleanAll(): CaldedexResponse<String>

    /**
     * 彻底删除单条
     *
     * @param id icId
     */
    @POST("search_engine/recycle/clean/{id}")
    suspend fun clean(@Path("id") id: String): CaldedexResponse<String>

    /**
     * 批量清空
     *
     * @param searchEngines String
     */
    @FormUrlEncoded
    @POST("search_engines/recycle/clean")
    suspend fun cleanBatch(@Field("searchEngines") searchEngines: String): CaldedexResponse<String>

    /**
     * 批量恢复
     *
     * @param searchEngines String
     */
    @FormUrlEncoded
    @POST("search_engines/recycle/recover")
    suspend fun recoverBatch(@Field("searchEngines") searchEngines: String): CaldedexResponse<String>
}
