package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexResponseFetcher {

    /**
     * Never throws; every failure becomes a failed State with null data, so callers check the
     * state instead of catching.
     */
    suspend fun uploadFile(token: String, filepath: String): Outcome<AddLink> {
        return try {
            parse(api.upload(token, filepath))
        } catch (e: HttpException) {
            e.printStackTrace()
            // The exception's own text comes first, then the generic failure message after a
            // space.
            wrap(State.fail(e.message()
                    + " " + getStringRes(R.string.error_failure)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            wrap(State.fail(getStringRes(R.string.error_failure)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            wrap(State.fail(getStringRes(R.string.unable_to_resolve_host)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            wrap(State.fail(getStringRes(R.string.request_timeout)), null)
        } catch (th: Throwable) {
            th.printStackTrace()
            wrap(State.fail(getStringRes(R.string.error_failure)), null)
        }
    }

}
