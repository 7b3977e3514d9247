/*
 * Turns each review request into a pair of a State and the returned data, so callers never see
 * exceptions. Every method calls one endpoint on the shared MarkReviewApi proxy. A response whose
 * success() is true gives State.success() with its data. Any other response, or a caught
 * exception, gives a failed State with null. Exceptions are printed and mapped to localized text
 * from StringResources2. The proxy is the only shared state, so the methods can be called in any
 * order.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State

import retrofit2.HttpException

class Flow {

    /**
     * Built once, when the Flow is constructed, and reused by all five methods; creating the Flow
     * already calls RetrofitClient.getRetrofit().
     */
    private val markReviewApi = RetrofitClient.getRetrofit().create(MarkReviewApi::class.java)

    /**
     * Fetches one review for a key. When the server replies but success() is false, the failed
     * State has no message, unlike fetchDefault.
     */
    suspend fun fetchByKey(key: String): Pair<State, MarkReview?> {
        return try {
            val caldedexResponse = markReviewApi.markByKey(key)

            // The explicit return leaves the function directly, so the try expression's value is
            // only used by the catch branches.
            if (caldedexResponse.success()) {
                return State.success() to caldedexResponse.data
            } else {
                return State.fail() to null
            }

        } catch (e: HttpException) {
            // Kotlin tries the catch clauses top to bottom, so Throwable must stay last. If it
            // moved up, the timeout and unknown-host messages would never be chosen.
            e.printStackTrace()
            // Retrofit's HttpException.message() is the HTTP status text, and a space joins it to
            // the generic text. For example, a 404 gives "Not Found" followed by the
            // operation-failed string.
            State.fail(e.message() + " " + StringResources2.getString(R.string.operation_failed)) to null
        } catch (e: IllegalArgumentException) {
            // Gets the same generic message as the final Throwable clause, only without the HTTP
            // status text.
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null

        } catch (e: UnknownHostException) {
            // Raised when the host name cannot be resolved, typically with no network, so the user
            // sees a connect-failure message rather than a generic one.
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.failed_to_connect_the_server)) to null
        } catch (e: SocketTimeoutException) {
            // Covers connect and read timeouts from the socket layer.
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.connection_timed_out)) to null
        } catch (e: Throwable) {
            // Catches everything not matched above, including Errors, so these methods do not
            // rethrow.
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null
        }
    }

    /**
     * Same flow as fetchByKey, but the if/else is the value of the try expression instead of using
     * explicit returns. The result is the same.
     */
    suspend fun fetchByPath(path: String): Pair<State, MarkReview?> {
        return try {
            val caldedexResponse = markReviewApi.markByPath(path)

            if (caldedexResponse.success()) {
                State.success() to caldedexResponse.data
            } else {
                State.fail() to null
            }

        } catch (e: HttpException) {
            e.printStackTrace()
            State.fail(e.message() + " " + StringResources2.getString(R.string.operation_failed)) to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null

        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.failed_to_connect_the_server)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.connection_timed_out)) to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null
        }
    }

    /**
     * Returns a list of reviews filtered by the flag. Failures carry null, not an empty list, so
     * callers must tell the two apart.
     */
    suspend fun fetchByFlag(flag: Boolean): Pair<State, List<MarkReview>?> {
        return try {
            val caldedexResponse = markReviewApi.markByFlag(flag)

            if (caldedexResponse.success()) {
                return State.success() to caldedexResponse.data
            } else {
                return State.fail() to null
            }

        } catch (e: HttpException) {
            e.printStackTrace()
            State.fail(e.message() + " " + StringResources2.getString(R.string.operation_failed)) to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null

        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.failed_to_connect_the_server)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.connection_timed_out)) to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null
        }
    }

    /**
     * Same contract as fetchByFlag, for the endpoint with no arguments.
     */
    suspend fun fetchAll(): Pair<State, List<MarkReview>?> {
        return try {
            val caldedexResponse = markReviewApi.markAll()

            if (caldedexResponse.success()) {
                return State.success() to caldedexResponse.data
            } else {
                return State.fail() to null
            }

        } catch (e: HttpException) {
            e.printStackTrace()
            State.fail(e.message() + " " + StringResources2.getString(R.string.operation_failed)) to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null

        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.failed_to_connect_the_server)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.connection_timed_out)) to null
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null
        }
    }

    /**
     * The only method whose non-success reply carries a message. StringResources2.errorMessageRes
     * turns the response code into a string resource, which is then resolved to text.
     */
    suspend fun fetchDefault(): Pair<State, List<MarkReview>?> {
        return try {
            val caldedexResponse = markReviewApi.markDefault()

            if (caldedexResponse.success()) {
                return State.success() to caldedexResponse.data
            } else {
                // Map the server's error code to a localized message
                return State.fail(StringResources2.getString(StringResources2.errorMessageRes(caldedexResponse.code))) to null
            }

        } catch (e: HttpException) {
            e.printStackTrace()
            State.fail(e.message() + " " + StringResources2.getString(R.string.operation_failed)) to null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null

        } catch (e: UnknownHostException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.failed_to_connect_the_server)) to null
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.connection_timed_out)) to null
        } catch (e: Throwable) {
            // Same fallback as the other methods: the stack trace is printed and a generic failed
            // State with null data is returned.
            e.printStackTrace()
            State.fail(StringResources2.getString(R.string.operation_failed)) to null
        }
    }
}
