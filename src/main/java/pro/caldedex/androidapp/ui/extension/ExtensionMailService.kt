/*
 * Declares two Retrofit calls for mail settings, a GET read and a form-encoded save.
 */
package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.network.CaldedexResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ExtensionMailService {


    /**
     * Each field defaults to null, and Retrofit omits null fields, so callers may send only some
     * settings.
     */
    @FormUrlEncoded
    @POST("v2/user/mail/settings/operate")
    suspend fun saveMailInfo(
        @Field("mailboxPrefix")  mailboxPrefix:String?=null,
        @Field("open") open: Boolean? = null,
        @Field("groupId") groupId: String? = null,
        @Field("linkedTagNames") linkedTagNames: String? = null
    ): CaldedexResponse<MailInfo>

    @GET("v2/user/mail/settings/info")
    suspend fun getMailInfo(): CaldedexResponse<MailInfo>



}
