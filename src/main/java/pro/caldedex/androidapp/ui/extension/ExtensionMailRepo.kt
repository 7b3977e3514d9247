/*
 * Turns the mail-settings calls into a State paired with the returned MailInfo. A success flag
 * yields State.success() with the payload. A non-success response or a caught exception yields
 * State.fail with a null payload, so callers never see these errors thrown. HTTP errors keep their
 * status message; other failures use localized strings.
 */
package pro.caldedex.androidapp.ui.extension

import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.network.CaldedexResponse
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.network.State
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.utils.getResString
import retrofit2.HttpException

class ExtensionMailRepo {
    /**
     * One Retrofit proxy is created per repository instance and shared by both calls.
     */
    private val service: ExtensionMailService =
        caldedexRetrofit.create(ExtensionMailService::class.java)

    companion object {
        private const val TAG = "ReferralRepo"
    }


    suspend fun getMailInfo(): Pair<State, MailInfo?> {
        try {
            val allData = service.getMailInfo()

            return if (allData.success()) {
                Pair(
                    State.success(),
                    allData.data
                )
            } else {
                // Unlike setMailInfo, this failure carries no server message.
                Pair(State.fail(), null)
            }
        } catch (e: HttpException) {
            return Pair(State.fail(e.message()), null)
        } catch (e: IllegalArgumentException) {
            return Pair(
                State.fail(getResString(R.string.error_arguments) ?: ""),
                null
            )
        } catch (th: UnknownHostException) {
            // This must stay above the Throwable catch, or a missing network would get the generic
            // message.
            return Pair(
                State.fail(getResString(R.string.error_network) ?: ""),
                null
            )
        } catch (th: Throwable) {
            th.printStackTrace()
            return Pair(State.fail(getResString(R.string.error_common) ?: ""), null)
        }
    }


    suspend fun setMailInfo(mailInfo: MailInfo): Pair<State, MailInfo?> {
        try {

            // Local tags are converted to links and serialized into one JSON string sent as a
            // single form field; a missing group sends a null groupId.
            val allData : CaldedexResponse<MailInfo> =service.saveMailInfo(mailInfo.mailBoxPrefix, mailInfo.open, mailInfo.group?.groupId ,JsonTools.bean2Json(mailInfo.localTags.map {
                LinkName.toLink(it)
            }))

            return if (allData.success()) {
                Pair(
                    State.success(),
                    allData.data
                )
            } else {
                // The server's message is passed through, or an empty string when it has none.
                Pair(State.fail(allData.message?:""), null)
            }
        } catch (e: HttpException) {
            return Pair(State.fail(e.message()), null)
        } catch (e: IllegalArgumentException) {
            return Pair(
                State.fail(getResString(R.string.error_arguments) ?: ""),
                null
            )
        } catch (th: UnknownHostException) {
            return Pair(
                State.fail(getResString(R.string.error_network) ?: ""),
                null
            )
        } catch (th: Throwable) {
            th.printStackTrace()
            return Pair(State.fail(getResString(R.string.error_common) ?: ""), null)
        }
    }


}
