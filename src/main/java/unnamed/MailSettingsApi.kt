package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.ui.extension.MailInfo

interface MailSettingsApi {

    @r13("v2/user/mail/settings/info")
    suspend fun getMailSettingsInfo(): CaldedexResponse<MailInfo>

    @vy5("v2/user/mail/settings/operate")
    @kx2
    suspend fun operateMailSettings(
        @co2("mailboxPrefix") mailboxPrefix: String?,
        @co2("open") open: Boolean?,
        @co2("groupId") groupId: String?,
        @co2("linkedTagNames") linkedTagNames: String?,
    ): CaldedexResponse<MailInfo>
}
