package unnamed

import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.ArticleImage
import pro.caldedex.androidapp.data.Cover
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.SimilarCard
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit declarations; every path is relative, so it resolves against the base URL, which
 * Retrofit requires to end in "/". Because these are suspend functions returning a body type, a
 * non-2xx reply throws instead of returning a CaldedexResponse. Ids and cards go as one String each,
 * so callers must join several cardIds into that single field. The Boolean fields are form-encoded
 * as "true" or "false".
 */
interface CaldedexApi3 {

    /**
     * 获取文章内容
     *
     * @param id 文章id
     * @return 文章内容
     */
    @GET("article/content")
    suspend fun getArticleContent(@Query("id") id: String): CaldedexResponse<String>

    /**
     * 推荐多个卡片
     *
     * @param cardIds 卡片id
     *
     */
    @POST("card/article/recommend/save")
    @FormUrlEncoded
    suspend fun saveRecommendCards(@Field("cardIds") cardIds: String): CaldedexResponse<Any>

    /**
     * 获取建议封面列表
     *
     * @param articleId 文章id
     *
     */
    @GET("search_engine/suggest/covers")
    suspend fun getSuggestCovers(@Query("id") articleId: String): CaldedexResponse<List<Cover>>

    /**
     * 获取卡片图片
     *
     * @param cardId 文章id
     *
     */
    @GET("card/cloudImage")
    suspend fun getCloudImages(@Query("cardId") cardId: String): CaldedexResponse<List<ArticleImage>>

    /**
     * 推荐卡片
     *
     */
    @GET("card/article/recommend")
    suspend fun getRecommendArticles(): CaldedexResponse<List<SearchEngine>>

    /**
     * 标记已读或未读
     *
     * @param cardIds 需要标记的卡片id
     * @param isRead 是否标记为已读
     *
     */
    @POST("norm/card/read")
    @FormUrlEncoded
    suspend fun readCards(
        @Field("cardIds") cardIds: String,
        @Field("isRead") isRead: Boolean
    ): CaldedexResponse<Any>

    /**
     * 获取当前文章相关联的内容
     *
     * @param cardId 文章id
     *
     */
    @GET("ai/similarCards/{id}")
    suspend fun getSimilarCards(@Path("id") cardId: String): CaldedexResponse<List<SimilarCard>>

    /**
     * 获取文章的建议标签
     *
     * @param cardId 文章id
     *
     */
    @GET("search_engine/suggest/tags")
    suspend fun getSuggestTags(@Query("id") cardId: String): CaldedexResponse<List<String>>

    /**
     * 新建卡片
     *
     * @param cards 卡片数据
     *
     */
    @POST("norm/cards/new")
    @FormUrlEncoded
    suspend fun getNewCards(@Field("cards") cards: String): CaldedexResponse<List<SearchEngine>>

    /**
     * 访问书签
     *
     * @param cardId 卡片ID
     * @param markAsRead 是否标记为已读
     *
     */
    @POST("bookmarks/visit/{id}")
    @FormUrlEncoded
    suspend fun visitBookmark(
        @Path("id") cardId: String, @Field("markAsRead") markAsRead: Boolean
    ): CaldedexResponse<SearchEngine>

}
