/*
 * Calls a Retrofit ApiService for one article or a list of articles and returns a Results value
 * instead of throwing. A successful response pairs State.success() with the response data. A
 * failed response or a thrown error pairs State.fail with null.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.data.State
import retrofit2.HttpException

class FetchHelper {

    /**
     * Created once per FetchHelper from the shared Retrofit instance, and used by both fetch
     * methods.
     */
    private val api: ApiService = RetrofitClient.getRetrofit().create(ApiService::class.java)

    suspend fun fetchItem(id: String): Results<CaldedexArticle?> {
        return try {
            val r = api.fetch(id)
            // A response that is not successful still returns normally; getErrorMessage turns its
            // code into the failure message.
            return if (r.success()) Results.wrap(State.success(), r.data) else Results.wrap(State.fail(getErrorMessage(r.code)), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            // The HTTP status message from message() comes first, then a space, then the
            // fetch-error label.
            Results.wrap(State.fail(e.message() + " " + getStringRes(R.string.label_fetch_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_fetch_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_no_internet)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_timeout)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_fetch_error)), null)
        }
    }

    suspend fun fetchAll(): Results<ArrayList<Article>?> {
        return try {
            val r = api.fetchAll()
            // Unlike fetchItem, a failed response here gets State.fail() with no message.
            return if (r.success()) Results.wrap(State.success(), r.data) else Results.wrap(State.fail(), null)
        } catch (e: HttpException) {
            e.printStackTrace()
            Results.wrap(State.fail(e.message() + " " + getStringRes(R.string.label_fetch_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_fetch_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_no_internet)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_timeout)), null)
        } catch (e: Throwable) {
            e.printStackTrace()
            Results.wrap(State.fail(getStringRes(R.string.label_fetch_error)), null)
        }
    }

    companion object
}
