package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Members used here, declared elsewhere in the class:
//   caldedexService
class CaldedexRepository {

    // Runs the Caldedex user request and turns any failure into an error state with a message.
    suspend fun fetchCaldedexUser(
        userName: String,
        password: String,
        usrToken: String
    ) = try {
        process(caldedexService.requestUser(userName, password, usrToken))
    } catch (ex: HttpException) {
        ex.printStackTrace()
        // The response's HTTP status message goes before the generic HTTP error text.
        errorResult(State.fail(ex.message() + " " + res(R.string.HTTP_EXCEPTION)), null)
    } catch (ex: IllegalArgumentException) {
        ex.printStackTrace()
        errorResult(State.fail(res(R.string.HTTP_EXCEPTION)), null)
    } catch (ex: UnknownHostException) {
        ex.printStackTrace()
        // An unresolvable host is reported as no network.
        errorResult(State.fail(res(R.string.NETWORK_IS_UNVAILABLE)), null)
    } catch (ex: SocketTimeoutException) {
        ex.printStackTrace()
        errorResult(State.fail(res(R.string.HTTP_TIMEOUT)), null)
    } catch (ex: Throwable) {
        // Must stay the last catch, since Throwable matches every exception and would hide the
        // specific messages above.
        ex.printStackTrace()
        errorResult(State.fail(res(R.string.HTTP_EXCEPTION)), null)
    }
}
