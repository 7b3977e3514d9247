/*
 * Wraps a suspending page load so the caller gets a state result, not an exception, mapping each
 * exception type to a failure message.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexFetcher2 {

  // Loads from the service and turns every failure into a failed State
  // carrying a message string.
  suspend fun fetch(page: Int): Any {
    return try {
      toStateResult(service.loadPage(page))
    } catch (e: HttpException) {
      e.printStackTrace()
      // HTTP errors prefix the server's status message to the same resource text used for argument
      // and generic failures.
      stateResult(
        State.fail("${e.message()} ${resString(2131952233)}"),
        null
      )
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      stateResult(State.fail(resString(2131952233)), null)
    } catch (e: UnknownHostException) {
      e.printStackTrace()
      stateResult(State.fail(resString(2131952254)), null)
    } catch (e: SocketTimeoutException) {
      e.printStackTrace()
      stateResult(State.fail(resString(2131952258)), null)
    } catch (e: CancellationException) {
      // This runs before the Throwable catch, so coroutine cancellation propagates instead of
      // becoming a failed result.
      throw e
    } catch (e: Throwable) {
      e.printStackTrace()
      stateResult(State.fail(resString(2131952233)), null)
    }
  }
}
