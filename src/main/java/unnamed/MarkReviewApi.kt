/*
 * Retrofit suspend endpoints for reviewing marks: list pending marks, accept or ignore one by id,
 * read the pending count, and try one card insight.
 */
package unnamed

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.ReviewCount
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MarkReviewApi {

    @GET("mark/review/list")
    suspend fun listReviews(@Query("next") isNext: Boolean): CaldedexResponse<List<Mark>>

    @FormUrlEncoded
    @POST("mark/review")
    suspend fun addReview(@Field("markId") markId: String): CaldedexResponse<Any?>

    @FormUrlEncoded
    @POST("mark/review/ignore")
    suspend fun ignoreReview(@Field("markId") markId: String): CaldedexResponse<Any?>

    @GET("mark/review/count")
    suspend fun reviewCount(): CaldedexResponse<ReviewCount?>

    @POST("card/insight/tryOne")
    suspend fun tryInsight(): CaldedexResponse<SearchEngine?>

}
