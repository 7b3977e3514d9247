/*
 * Runs one suspending API request and always hands back a result instead of throwing: a response
 * is turned into a result by toResult, and each failure is logged and passed to buildResult as a
 * failed State with a message string and null as the second argument.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class CaldedexFetcher2() {

    suspend fun fetch(s1: String, s2: String): Any? {
        return try {
            val caldedexResponse = caldedexApi.request(s1, s2)
            caldedexResponse.toResult()
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status message is put in front of the same string resource used for
            // argument errors and the catch-all case.
            buildResult(State.fail("${e.message()} ${getStringRes(2131952233)}"), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            buildResult(State.fail(getStringRes(2131952233)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            buildResult(State.fail(getStringRes(2131952254)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            buildResult(State.fail(getStringRes(2131952258)), null)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates. It must be
            // caught before Throwable, or the catch-all would swallow it as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            buildResult(State.fail(getStringRes(2131952233)), null)
        }
    }

}
