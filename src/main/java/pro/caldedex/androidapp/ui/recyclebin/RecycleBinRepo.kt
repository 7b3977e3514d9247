/*
 * Fetches, restores and permanently deletes recycle-bin entries through a Retrofit-created
 * service, turning each response into a State. list keeps the current page in listPage, so paging
 * starts at page 1 only after a refresh call. list and recovery catch failures and map them to
 * localized failure messages, while delete and deleteAll let exceptions reach the caller.
 */
package pro.caldedex.androidapp.ui.recyclebin

import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.utils.resString
import retrofit2.HttpException
import retrofit2.Retrofit

class RecycleBinRepo(retrofit: Retrofit) {
    private val service: RecycleBin = retrofit.create(RecycleBin::class.java)

    /**
     * One-based page last requested by list; a refresh sets it to 1, and two later load-more calls
     * request page 3.
     */
    var listPage = 1

    suspend fun list(loadMore: Boolean = false): Pair<State, List<RecyclebinCollect>?> {
        if (loadMore) {
            // Advanced before the request is sent, whatever its outcome.
            listPage++
        } else {//如果是刷新列表，加载第一页数据
            listPage = 1
        }
        val channel = try {
            val response = service.list(listPage)
            if (response.success()) {
                // A successful response with no data yields an empty list, whereas caught
                // exceptions yield a null list.
                State.success() to (response.data ?: listOf<RecyclebinCollect>())
            } else {
                State.fail() to listOf()
            }
        } catch (e: HttpException) {
            State.fail(e.message()) to null
            //参数错误
        } catch (e: IllegalArgumentException) {
            val errorMsg = R.string.error_arguments.resString ?: ""
            State.fail(errorMsg) to null
            //无网络异常
        } catch (e: UnknownHostException) {
            val errorMsg = R.string.error_network.resString ?: ""
            State.fail(errorMsg) to null
            //其他异常
        } catch (e: Throwable) {
            e.printStackTrace()
            val errorMsg = R.string.error_common.resString ?: ""
            State.fail(errorMsg) to null
        }
        return channel
    }

    suspend fun recovery(id: String, batch: Boolean): Pair<State, Any?> {
        val channel = try {
            val response = if (batch) service.recoverBatch(id) else service.recover(id)
            if (response.success()) {
                State.success() to null
            } else {
                State.fail(response.msg()) to null
            }
        } catch (e: HttpException) {
            State.fail(e.message()) to null
            //参数错误
        } catch (e: IllegalArgumentException) {
            val errorMsg = R.string.error_arguments.resString ?: ""
            State.fail(errorMsg) to null
            //无网络异常
        } catch (e: UnknownHostException) {
            val errorMsg = R.string.error_network.resString ?: ""
            State.fail(errorMsg) to null
            //其他异常
        } catch (e: Throwable) {
            e.printStackTrace()
            val errorMsg = R.string.error_common.resString ?: ""
            State.fail(errorMsg) to null
        }
        return channel
    }

    suspend fun delete(id: String, batch: Boolean): State {
        // There is no try block here, so network and HTTP exceptions reach the caller.
        val response = if (batch) service.cleanBatch(id) else service.clean(id)
        return if (response.success()) State.success() else State.fail(response.msg())
    }

    suspend fun deleteAll(): State {
        val response = service.cleanAll()
        return if (response.success()) State.success() else State.fail(response.msg())
    }

    companion object {
        private const val TAG = "RecycleBinRepo"
    }

}
