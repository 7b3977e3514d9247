/*
 * Wraps the app's server API for file uploads, Google Play purchase checks and site info lookups,
 * turning each call into a State and payload pair. An upload first asks the server for
 * credentials: a Qiniu token and key, or an S3 presigned URL, key and content type. It then sends
 * the data, reports progress through onProgress and returns the server-issued key. The region flag
 * is read on every upload call to pick the backend. One shared instance comes from the companion
 * and holds the Retrofit service and a lazily built Qiniu UploadManager.
 */
package pro.caldedex.androidapp.network.repo

import com.caldedex.data.bean.UserInfo
import com.caldedex.data.bean.WebInfo
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.UploadData
import pro.caldedex.androidapp.extensions.asState
import pro.caldedex.androidapp.network.ProgressRequestBody
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.resString
import retrofit2.HttpException
import unnamed.CaldedexApi
import java.net.UnknownHostException

/**
 * Each public call returns a State paired with its payload. The payload is null whenever the State
 * is a failure, and every Throwable is caught here, except that cancellation of an upload (Qiniu or
 * S3) is rethrown, so callers see no other exception.
 */
class CommonRepo {
    private val service: CaldedexApi = caldedexRetrofit.create(CaldedexApi::class.java)
    /**
     * Built only when the first Qiniu upload runs, so uploads outside China never create it.
     */
    private val qiniuManager: UploadManager by lazy { UploadManager() }

    suspend fun uploadFile(
        data: UploadData,
        onProgress: (Float) -> Unit = {},
    ): Pair<State, String?> {
        // Uploads in the China region go to Qiniu, everything else to S3
        return if (RegionConstants.runtimeRegionIsChina)
            uploadFileToQINIU(data, onProgress)
        else
            uploadFileToS3(data, onProgress)
    }

    private suspend fun uploadFileToQINIU(
        data: UploadData,
        onProgress: (Float) -> Unit = {},
    ): Pair<State, String?> {
        try {
            val resp = service.qiniuToken(data.isPrivate, data.type, data.fileName)
            val result = resp.asState()
            if (!result.first.success) {
                return State.fail(result.first.message) to null
            }

            // A missing token or key throws IllegalArgumentException, which becomes the
            // error_arguments message below. A value that is present but not a String throws
            // ClassCastException instead, which falls through to the generic error.
            val token = result.second?.get("token") as String? ?: throw IllegalArgumentException()
            val key = result.second?.get("key") as String? ?: throw IllegalArgumentException()

            // The progress callback converts Qiniu's Double percent to Float before passing it to
            // the caller.
            val opts = UploadOptions(null, null, false, { _, percent ->
                onProgress(percent.toFloat())
            }, null)

            // syncPut blocks until the upload ends, so it runs on the IO dispatcher to keep the
            // calling thread free.
            val uploadResult = withContext(Dispatchers.IO) {
                // isFile chooses whether the upload reads from filePath or from the in-memory
                // byteArray.
                if (data.isFile) {
                    qiniuManager.syncPut(data.filePath, key, token, opts)
                } else {
                    qiniuManager.syncPut(data.byteArray, key, token, opts)
                }
            }

            return if (uploadResult.isOK) {
                // The key comes from the token response and is not data.fileName, so callers must
                // store this value.
                State.success() to key
            } else {
                State.fail(uploadResult.message) to null
            }
        } catch (e: HttpException) {
            // Thrown for a non-2xx reply to the token request; message() holds the HTTP status
            // message.
            return State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            // resString can be null, so an empty message is used as the fallback.
            return State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            return State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being reported as a
            // failed upload.
            throw e
        } catch (t: Throwable) {
            t.printStackTrace()
            return State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    private suspend fun uploadFileToS3(
        data: UploadData,
        onProgress: (Float) -> Unit = {},
    ): Pair<State, String?> {
        try {
            val resp = service.generatePresignedUrl(data.type, data.fileName)
            val result = resp.asState()
            if (!result.first.success) {
                return State.fail(result.first.message) to null
            }

            // The presigned URL, key and content type are all required, and any one that is
            // missing fails the upload as an argument error.
            val url = result.second?.get("presignedUrl") as String? ?: throw IllegalArgumentException()
            val key = result.second?.get("key") as String? ?: throw IllegalArgumentException()
            val contentType = result.second?.get("contentType") as String? ?: throw IllegalArgumentException()
            // toMediaTypeOrNull returns null for an unparseable content type, and the body is then
            // built without a media type.
            val body = ProgressRequestBody(data, contentType.toMediaTypeOrNull(), onProgress)
            // The return value is not read, so the upload counts as successful whenever this call
            // throws nothing.
            service.uploadFile(url, body)

            return State.success() to key
        } catch (e: HttpException) {
            return State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            return State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            return State.fail(R.string.error_network.resString ?: "") to null
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            t.printStackTrace()
            return State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    suspend fun verifyGooglePay(productId: String, purchaseToken: String): Pair<State, UserInfo?> {
        try {
            val resp = service.verifyGooglePay(productId, purchaseToken)
            // The server's response goes straight through asState, so both its success and its
            // payload come from the server reply.
            return resp.asState()
        } catch (e: HttpException) {
            return State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            return State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            return State.fail(R.string.error_network.resString ?: "") to null
        } catch (t: Throwable) {
            t.printStackTrace()
            return State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    suspend fun getSiteWebInfo(url: String, type: Int = 0): Pair<State, WebInfo?> {
        try {
            return service.getSiteWebInfo(url, type).asState()
        } catch (e: HttpException) {
            return State.fail(e.message()) to null
        } catch (e: IllegalArgumentException) {
            return State.fail(R.string.error_arguments.resString ?: "") to null
        } catch (e: UnknownHostException) {
            return State.fail(R.string.error_network.resString ?: "") to null
        } catch (t: Throwable) {
            t.printStackTrace()
            return State.fail(R.string.error_common.resString ?: "") to null
        }
    }

    companion object {
        private const val TAG = "CommonRepo"

        /**
         * SYNCHRONIZED lazy init means threads that race on first access still share one repo.
         */
        val instance: CommonRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonRepo() }
    }
}
