/*
 * Wraps three remote calls on VoiceService so that each returns a result instead of throwing. Each
 * method calls the service inside try and passes the response to Mapper.map. If an exception is
 * caught, the method prints its stack trace and returns Results.wrap with a failed State holding a
 * localized message, plus null. The only shared state is the voiceService field, and the methods
 * need no particular call order.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

/**
 * Calls the remote service and maps the response, or wraps a failure
 * into a failed [State] with a readable message.
 */
class ResultWrapper {

    /**
     * Resolved once from ServiceLocator when the wrapper is built, so every call on this instance
     * uses the same service object.
     */
    private val voiceService = ServiceLocator.get().get<VoiceService>(VoiceService::class.java)

    companion object

    suspend fun fetchCards(token: String) =
        try {
            // The caller's token and the token stored in Settings are both passed to the service.
            Mapper.map(
                voiceService.fetchCards(
                    token,
                    Settings.getToken()
                )
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // Only the HTTP case keeps the exception's own message, joined to the generic text by
            // a single space.
            Results.wrap(State.fail(e.message + " " + getString(R.string.error_request_unexpected)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.error_request_unexpected)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.no_internet_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.network_exception)), null)
        } catch (e: Throwable) {
            // Catch clauses are tried from top to bottom, so this catch-all must stay last or the
            // specific messages above would never be chosen.
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.error_request_unexpected)), null)
        }

    suspend fun fetchBookmarks(token: String) =
        try {
            // Unlike fetchCards, only the caller's token is sent.
            Mapper.map(voiceService.fetchBookmarks(token))
        } catch (e: HttpException) {
            e.printStackTrace()
            Results.wrap(State.fail(e.message + " " + getString(R.string.error_request_unexpected)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.error_request_unexpected)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.no_internet_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.network_exception)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.error_request_unexpected)), null)
        }

    suspend fun loadResponse() =
        try {
            // Sends only the token from Settings.
            Mapper.map(voiceService.loadResponse(Settings.getToken()))
        } catch (e: HttpException) {
            e.printStackTrace()
            Results.wrap(State.fail(e.message + " " + getString(R.string.error_request_unexpected)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.error_request_unexpected)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.no_internet_connection)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.network_exception)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            Results.wrap(State.fail(getString(R.string.error_request_unexpected)), null)
        }
}
