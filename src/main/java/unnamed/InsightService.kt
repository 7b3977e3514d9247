/*
 * Declares Retrofit suspend endpoints under card/insight: a form-encoded POST to the stop path
 * carrying cardId and genId fields, and GETs that put the engine id into the path to fetch a
 * summary or more question-answer entries, each wrapped in CaldedexResponse.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.InsightQA
import pro.caldedex.androidapp.data.SummaryResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InsightService {
    @POST("card/insight/stop")
    @FormUrlEncoded
    suspend fun stop(@Field("cardId") cardId: String, @Field("genId") genId: String): CaldedexResponse<Any>

    @GET("card/insight/{id}")
    suspend fun summary(@Path("id") engineId: String): CaldedexResponse<SummaryResult>

    @GET("card/insight/moreQas/{id}")
    suspend fun moreQas(@Path("id") engineId: String): CaldedexResponse<List<InsightQA>>
}
