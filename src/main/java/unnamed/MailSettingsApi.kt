/*
 * Retrofit endpoints for mail settings: a GET reads the current MailInfo, and a form POST changes
 * it. Both return it wrapped in CaldedexResponse.
 */
package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.ui.extension.MailInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MailSettingsApi {

    @GET("v2/user/mail/settings/info")
    suspend fun getMailSettingsInfo(): CaldedexResponse<MailInfo>

    @POST("v2/user/mail/settings/operate")
    @FormUrlEncoded
    suspend fun operateMailSettings(
        @Field("mailboxPrefix") mailboxPrefix: String?,
        @Field("open") open: Boolean?,
        @Field("groupId") groupId: String?,
        @Field("linkedTagNames") linkedTagNames: String?,
    ): CaldedexResponse<MailInfo>
}
