/*
 * Wraps two suspend calls to a Retrofit mail-settings API, sharing a mail and checking share
 * status, and returns each outcome as a State paired with the response data. Both methods take the
 * same path: call the API, pair a successful response with State.success and its data, and pair an
 * unsuccessful response or any caught throwable with State.fail and null. Catches run from
 * specific to general, so HTTP, argument, unknown-host and timeout errors each get their own
 * message before the Throwable catch-all.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.ui.extension.MailInfo

import retrofit2.HttpException

class MailShareRepository {

    @JvmField
    val api: MailSettingsApi = ApiClient.retrofit().create(MailSettingsApi::class.java)

    suspend fun shareMail(
        info: MailInfo
    ): Pair<State, MailResultInfo?> {
        try {
            // Each link is mapped through LinkName.toLink and the list is sent as one JSON string.
            val response = api.shareMail(
                title = info.title,
                recipient = info.recipients.isValid(),
                groupName = info.group?.name,
                links = info.links.map { LinkName.toLink(it) }.toJson()
            )
            return if (response.success()) {
                State.success() to response.data
            } else {
                // A missing server message becomes an empty failure text.
                State.fail(response.message ?: "") to null
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            // Retrofit's message() holds the status, so a 404 gives "HTTP 404 Not Found" followed
            // by the localized share-failed text.
            return State.fail("${e.message()} ${R.string.text_share_failed.stringRes()}") to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return State.fail(R.string.text_share_failed.stringRes()) to null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return State.fail(R.string.text_please_check_internet.stringRes()) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return State.fail(R.string.text_please_try_again.stringRes()) to null
        } catch (e: Throwable) {
            e.printStackTrace()
            return State.fail(R.string.text_share_failed.stringRes()) to null
        }
    }

    suspend fun checkShareStatus(): Pair<State, MailResultInfo?> {
        try {
            val response = api.checkShareStatus()

            return if (response.success()) {
                State.success() to response.data
            } else {
                // Unlike shareMail, the server's message is dropped here.
                State.fail() to null
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            return State.fail("${e.message()} ${R.string.text_share_failed.stringRes()}") to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return State.fail(R.string.text_share_failed.stringRes()) to null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return State.fail(R.string.text_please_check_internet.stringRes()) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return State.fail(R.string.text_please_try_again.stringRes()) to null
        } catch (e: Throwable) {
            e.printStackTrace()
            return State.fail(R.string.text_share_failed.stringRes()) to null
        }
    }


    companion object

}
