/*
 * Turns upload and fetch requests into result values instead of thrown exceptions. Each suspend
 * function runs its request and maps success through a parser or builds a success state.
 * HttpException, IllegalArgumentException, UnknownHostException, SocketTimeoutException and any
 * other Throwable each become a failed State with a localized message. The presigned-URL and token
 * uploads first get any missing upload credentials from the server, then transfer the file. A
 * missing field in a server reply throws IllegalArgumentException, so it gets the generic failure
 * text. uploadByRegion picks between the token upload and uploadFileOverseas by a runtime region
 * flag.
 */
package unnamed

import com.qiniu.android.storage.UploadOptions
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UploadData
import retrofit2.HttpException

// Holds the suspend functions that upload a file or fetch a Caldedex response and turn each kind
// of failure into an error state.
// Members used here, declared in other parts of the class:
//   val caldedexApi: CaldedexApi
class CaldedexResponseFetcher {

    /**
     * Catch order matters because Throwable comes last and would otherwise absorb the specific
     * network exceptions. An HttpException keeps its own message in front of the generic failure
     * text, so the caller still sees the server's reason.
     */
    suspend fun uploadFile(token: String, filepath: String): Outcome<AddLink> {
        return try {
            parse(api.upload(token, filepath))
        } catch (e: HttpException) {
            e.printStackTrace()
            wrap(State.fail(e.message()
                    + " " + getStringRes(R.string.error_failure)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            wrap(State.fail(getStringRes(R.string.error_failure)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            wrap(State.fail(getStringRes(R.string.unable_to_resolve_host)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            wrap(State.fail(getStringRes(R.string.request_timeout)), null)
        } catch (th: Throwable) {
            th.printStackTrace()
            wrap(State.fail(getStringRes(R.string.error_failure)), null)
        }
    }

    suspend fun uploadFile(uploadData: UploadData, fileService: FileOperationService): ResultHelper<String?> {
        try {
            // Local copies let values from the server fill in missing ones without changing
            // uploadData itself.
            var presignedUrl = uploadData.presignedUrl
            var key = uploadData.key
            var contentType = uploadData.contentType
            // Without a presigned URL, ask the server for the upload target first
            if (presignedUrl.isNullOrEmpty()) {
                uploadRepository.requestPresignedUrl(uploadData.type, uploadData.fileName)
                    .let {
                        val result = parseResponse(it)
                        if (result.state.success) {
                            // All three fields are required, and a missing one throws
                            // IllegalArgumentException, which the catch below reports as
                            // network_error.
                            presignedUrl = result.data?.get("presignedUrl") ?: throw IllegalArgumentException()
                            key = result.data?.get("key") ?: throw IllegalArgumentException()
                            contentType = result.data?.get("contentType") ?: throw IllegalArgumentException()
                        } else {
                            // This return inside let leaves uploadFile with the server's failure
                            // message and skips the upload.
                            return ResultHelper.wrap(State.fail(result.state.message), null)
                        }
                    }
            }

            // presignedUrl cannot be null here, because a null or empty value sends control
            // through the branch above. contentType may still be null, and then no resolved MIME
            // type is passed.
            uploadRepository.upload(presignedUrl!!, UploadRequest(uploadData, contentType?.let { MimeTypeResolver.resolve(it) }, fileService))

            // On success the data is the storage key. It can be null when uploadData carried a
            // presigned URL but no key.
            return ResultHelper.wrap(State.success(), key)
        } catch (e: HttpException) {
            e.printStackTrace()
            return ResultHelper.wrap(State.fail(e.message() + " " + getAppString(R.string.network_error)), null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return ResultHelper.wrap(State.fail(getAppString(R.string.network_error)), null)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            return ResultHelper.wrap(State.fail(getAppString(R.string.none_network)), null)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return ResultHelper.wrap(State.fail(getAppString(R.string.timeout_network)), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            return ResultHelper.wrap(State.fail(getAppString(R.string.network_error)), null)
        }
    }

    suspend fun uploadFile(
        uploadData: UploadData,
        callback: Callback3<CaldedexResponse>
    ): Pair<State, String?> = runCatching {
        var qiniuToken: String? = uploadData.qiniuToken
        var key: String? = uploadData.key
        // For type 3 the token request gets neither a type nor a file name. Any other type sends
        // both.
        val type: Int? = if (uploadData.type == 3) null else uploadData.type
        val fileName = if (uploadData.type == 3) null else uploadData.fileName

        // Request a new upload token when the cached token or key is missing
        if (qiniuToken.isNullOrBlank() || key.isNullOrBlank()) {
            val response = api.getUploadToken(uploadData.isPrivate(), type, fileName)
            val result = response.toResultPair()
            if (!result.first.success) {
                return State.fail(result.first.message) to null
            }
            // The token is always replaced, but an existing key is kept and only a missing one
            // comes from the reply. For example, a cached key with a blank token keeps that key
            // and gets a fresh token.
            qiniuToken = result.second?.get("token") as String? ?: throw IllegalArgumentException()
            if (key.isNullOrBlank()) {
                key = result.second?.get("key") as String? ?: throw IllegalArgumentException()
            }
            // Only the token is written back into uploadData, so a later call with the same object
            // still asks for a token if uploadData.key is blank.
            uploadData.qiniuToken = qiniuToken
        }

        // Only the progress handler is set, and it forwards the upload key and percentage to
        // callback.onProgress.
        val options = UploadOptions(null, null, false, { uploadKey, percent ->
            callback.onProgress(uploadKey, percent)
        }, null)
        // The transfer runs on the IO dispatcher.
        val uploadResult = withContext(Dispatchers.IO) {
            upload(uploadData, qiniuToken, key, options)
        }
        if (uploadResult.isSuccess) {
            State.success() to key
        } else {
            State.fail(uploadResult.message) to null
        }
    }.onFailure {
        // runCatching also catches CancellationException, so that case is rethrown here. Every
        // other branch returns from uploadFile, which works because onFailure is inline, so
        // getOrThrow is reached only on success and just unwraps the pair.
        when (it) {
            is CancellationException -> throw it

            is HttpException -> {
                it.printStackTrace()
                return State.fail("${it.message()} ${getAppString(R.string.InternetError)}") to null
            }

            is IllegalArgumentException -> {
                it.printStackTrace()
                return State.fail(getAppString(R.string.InternetError)) to null
            }

            is UnknownHostException -> {
                it.printStackTrace()
                return State.fail(getAppString(R.string.NetworkError)) to null
            }

            is SocketTimeoutException -> {
                it.printStackTrace()
                return State.fail(getAppString(R.string.RequestTimeout)) to null
            }

            else -> {
                it.printStackTrace()
                return State.fail(getAppString(R.string.InternetError)) to null
            }
        }
    }.getOrThrow()


    /**
     * The return type is inferred from the two branches, so both upload paths must keep compatible
     * return types.
     */
    suspend fun uploadByRegion(data: UploadData, callback: Callback3<CaldedexResponse>) =
        if (RegionConstants.runtimeRegionIsChina) {
            uploadFile(data, callback)
        } else {
            uploadFileOverseas(data, callback)
        }

    /**
     * This uses the same mapping as the uploads, except that an unresolved host gets the Caldedex
     * host message. IllegalArgumentException and any unlisted Throwable report
     * error_udp_connection.
     */
    suspend fun fetchContent(url: String) = try {
        caldedexApi.fetch(url).toResult()
    } catch (e: HttpException) {
        e.printStackTrace()
        resultOf(State.fail(e.message() + " " + getAppString(R.string.error_udp_connection)), null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        resultOf(State.fail(getAppString(R.string.error_udp_connection)), null)
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        resultOf(State.fail(getAppString(R.string.error_caldedex_host_connection_fail)), null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        resultOf(State.fail(getAppString(R.string.connection_timeout)), null)
    } catch (e: Throwable) {
        e.printStackTrace()
        resultOf(State.fail(getAppString(R.string.error_udp_connection)), null)
    }
}
