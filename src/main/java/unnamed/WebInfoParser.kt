package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class WebInfoParser {

    // Requests web info for a URL, maps the response and turns failures into failed states.
    suspend fun fetchWebInfo(url: String, loadingType: String?, retryCount: Int?): Result<CaldedexResponse?> {
        // A result that is not a CaldedexResponse fails the cast and falls through to the generic
        // unknown-web-error state.
        return try {
            (uploadRepository.fetch(url, loadingType, retryCount) as CaldedexResponse).toResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status message goes before the generic error text.
            Result.wrap(State.fail("${e.message()} ${R.string.unknown_web_error.getString()}"), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Result.wrap(State.fail(R.string.unknown_web_error.getString()), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Result.wrap(State.fail(R.string.fail_to_connect_to_your_server.getString()), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.wrap(State.fail(R.string.upload_timeout.getString()), null)
        } catch (t: Throwable) {
            t.printStackTrace()
            Result.wrap(State.fail(R.string.unknown_web_error.getString()), null)
        }
    }
}
