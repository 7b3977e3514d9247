package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

// Request that maps the service response and turns each kind of failure into an error state.
class CaldedexRepository {

	/**
	 * On success the result of map() is returned; any exception becomes a failed state with null
	 * data instead of propagating, and the Throwable clause must stay last or it would hide the
	 * specific cases.
	 */
	suspend fun fetch(credential: String?, digest: String?): Results<List<UIModel>> = try {
		val response = caldedexService.requestCards(credential, digest)
		val mapped = response.map()
		mapped
	} catch (error: HttpException) {
		error.printStackTrace()
		// HTTP errors put the exception's status message before the generic network error text.
		Results.wrap(State.fail(error.message() + " " + getAppString(R.string.network_error)), null)
	} catch (error: IllegalArgumentException) {
		error.printStackTrace()
		Results.wrap(State.fail(getAppString(R.string.network_error)), null)
	} catch (error: UnknownHostException) {
		error.printStackTrace()
		Results.wrap(State.fail(getAppString(R.string.network_loss)), null)
	} catch (error: SocketTimeoutException) {
		error.printStackTrace()
		Results.wrap(State.fail(getAppString(R.string.network_timeout)), null)
	} catch (error: Throwable) {
		// Anything not matched above gets the generic network error.
		error.printStackTrace()
		Results.wrap(State.fail(getAppString(R.string.network_error)), null)
	}
}
