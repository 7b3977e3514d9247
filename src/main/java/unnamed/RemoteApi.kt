package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.InsightSettings
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The AI assistant's settings kept with the account (ApiResultHelper): whether an insight is
 * generated when a card is saved, and the language answers are written in. Read and written like
 * the reading settings (settings/read, settings/read/update).
 */
interface RemoteApi {

    @GET("settings/insight")
    suspend fun fetch(): CaldedexResponse<InsightSettings>

    /** A null field leaves that setting as it is. */
    @FormUrlEncoded
    @POST("settings/insight/update")
    suspend fun fetch(
        @Field("autoInsight") autoInsight: Boolean?,
        @Field("aiLanguage") aiLanguage: String?
    ): CaldedexResponse<Any>
}
