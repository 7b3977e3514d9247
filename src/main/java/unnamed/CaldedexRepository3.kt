/*
 * Wraps calls on an injected network API into State results for callers. fetchDetail and fetchList
 * catch HTTP, argument, unknown-host, timeout and any other Throwable, mapping each to a failure
 * State with a string resource message. fetchStatus and fetchItem do no catching, so their
 * exceptions reach the caller. fetchList shares a page counter across calls and only updates it
 * after a successful response.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import pro.caldedex.androidapp.data.State

class CaldedexRepository3(context: Context6) {


    /**
     * Obtained from the context once at construction and shared by every fetch method.
     */
    private val api: RecycleBinApi6 = context.getApi(RecycleBinApi6::class.java)
    /**
     * Last page that loaded successfully. From 1, a task-only fetchList requests page 2 and, on
     * success, stores 2, so the next request is page 3. A non-task call requests page 1 and, on
     * success, resets this to 1.
     */
    private var page = 1

    /**
     * The second element of the returned pair is null in every branch, so the outcome is carried
     * only by the State.
     */
    suspend fun fetchDetail(id: String?, forTaskOnly: Boolean): Pair<State, Any?> {

        try {

            val caldedexResponse = if (forTaskOnly) {
                api.getDetailForTask(id)
            } else {
                api.getDetail(id)
            }

            return if (caldedexResponse.success()) {
                State.success().let {
                    it to null
                }
            } else {
                State.fail(caldedexResponse.msg()).let {
                    it to null
                }
            }

        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            // HTTP errors prefix the generic message with the status code, for example "404 "
            // followed by the string.
            return State.fail("${httpException.code()} ${StringResources2.getString(2131952233)}").let {
                it to null
            }
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            return State.fail(StringResources2.getString(2131952233)).let {
                it to null
            }
        } catch (une: UnknownHostException) {
            une.printStackTrace()
            return State.fail(StringResources2.getString(2131952254)).let {
                it to null
            }
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            return State.fail(StringResources2.getString(2131952258)).let {
                it to null
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            return State.fail(StringResources2.getString(2131952233)).let {
                it to null
            }
        }

    }

    suspend fun fetchList(forTaskOnly: Boolean): Pair<State, List<*>?> {

        // Advances to the next page, or resets to the first one.
        val nextPage = if (forTaskOnly) {
            page + 1
        } else {
            1
        }

        try {

            // If this throws or the response is not a success, page is left unchanged, so the next
            // task-only call asks for the same page again.
            val caldedexResponse = api.getList(nextPage)

            return if (caldedexResponse.success()) {
                page = nextPage
                State.success().let {
                    // Null data becomes an empty list, so a success never carries a null list.
                    it to (caldedexResponse.data as List<*>? ?: emptyList<Any?>())
                }
            } else {
                // A non-success response gives an empty list, while every exception path gives
                // null, which lets callers tell the two apart.
                State.fail().let {
                    it to emptyList<Any?>()
                }
            }

        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            return State.fail("${httpException.code()} ${StringResources2.getString(2131952233)}").let {
                it to null
            }
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            return State.fail(StringResources2.getString(2131952233)).let {
                it to null
            }
        } catch (une: UnknownHostException) {
            une.printStackTrace()
            return State.fail(StringResources2.getString(2131952254)).let {
                it to null
            }
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            return State.fail(StringResources2.getString(2131952258)).let {
                it to null
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            return State.fail(StringResources2.getString(2131952233)).let {
                it to null
            }
        }
    }

    suspend fun fetchStatus() : State {

        // This call is not inside a try block, so network and HTTP exceptions propagate to the
        // caller.
        val requester = api.getStatus()

        return if (requester.success()) {
            State.success()
        } else {
            State.fail(requester.msg())
        }
    }

    suspend fun fetchItem(id: String?, forTaskOnly: Boolean): State {

        // Chooses the endpoint by forTaskOnly, in the same way as fetchDetail.
        val requester = if (forTaskOnly) {
            api.getItemForTask(id)
        } else {
            api.getItem(id)
        }

        return  if (requester.success()) {
            return State.success()
        } else {
            State.fail(requester.msg())
        }

    }

    companion object


}
