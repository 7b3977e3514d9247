/*
 * Uploads a file's data to Qiniu storage and reports a State with the stored key. uploadFile
 * reuses the token and key cached on the UploadData, or first requests a token from api, then runs
 * the upload on the IO dispatcher and forwards progress to the callback. Exceptions become failure
 * States with localized messages, and uploadByRegion chooses this path or the overseas one by the
 * runtime region.
 */
package unnamed

import com.qiniu.android.storage.UploadOptions
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UploadData
import retrofit2.HttpException

class CaldedexResponseFetcher {
    suspend fun uploadFile(
        uploadData: UploadData,
        callback: Callback3<CaldedexResponse>
    ): Pair<State, String?> = runCatching {
        var qiniuToken: String? = uploadData.qiniuToken
        var key: String? = uploadData.key
        // For type 3, the token request is sent a null type and file name.
        val type: Int? = if (uploadData.type == 3) null else uploadData.type
        val fileName = if (uploadData.type == 3) null else uploadData.fileName

        // Request a new upload token when the cached token or key is missing
        if (qiniuToken.isNullOrBlank() || key.isNullOrBlank()) {
            val response = api.getUploadToken(uploadData.isPrivate(), type, fileName)
            val result = response.toResultPair()
            if (!result.first.success) {
                return State.fail(result.first.message) to null
            }
            // A response without a token or key throws IllegalArgumentException, which onFailure
            // turns into the InternetError message.
            qiniuToken = result.second?.get("token") as String? ?: throw IllegalArgumentException()
            // A key already on uploadData is kept, so only the token is replaced.
            if (key.isNullOrBlank()) {
                key = result.second?.get("key") as String? ?: throw IllegalArgumentException()
            }
            // Only the token is written back, so a later call skips the request only if its key is
            // also set.
            uploadData.qiniuToken = qiniuToken
        }

        // Only the progress handler is set, which relays the key and percent to the callback.
        val options = UploadOptions(null, null, false, { uploadKey, percent ->
            callback.onProgress(uploadKey, percent)
        }, null)
        val uploadResult = withContext(Dispatchers.IO) {
            upload(uploadData, qiniuToken, key, options)
        }
        if (uploadResult.isSuccess) {
            State.success() to key
        } else {
            State.fail(uploadResult.message) to null
        }
    }.onFailure {
        // Every branch returns from uploadFile, so getOrThrow is reached only after success.
        when (it) {
            is HttpException -> {
                it.printStackTrace()
                // The HTTP status message comes before the generic network text.
                return State.fail("${it.message()} ${AppUtils.getAppString(R.string.InternetError)}") to null
            }

            is IllegalArgumentException -> {
                it.printStackTrace()
                return State.fail(AppUtils.getAppString(R.string.InternetError)) to null
            }

            is UnknownHostException -> {
                it.printStackTrace()
                return State.fail(AppUtils.getAppString(R.string.NetworkError)) to null
            }

            is SocketTimeoutException -> {
                it.printStackTrace()
                return State.fail(AppUtils.getAppString(R.string.RequestTimeout)) to null
            }

            else -> {
                it.printStackTrace()
                return State.fail(AppUtils.getAppString(R.string.InternetError)) to null
            }
        }
    }.getOrThrow()


    suspend fun uploadByRegion(data: UploadData, callback: Callback3<CaldedexResponse>) =
        if (RegionConstants.runtimeRegionIsChina) {
            uploadFile(data, callback)
        } else {
            uploadFileOverseas(data, callback)
        }
}
