package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UploadData
import retrofit2.HttpException

class CaldedexResponseFetcher {

    suspend fun uploadFile(uploadData: UploadData, fileService: FileOperationService): ResultHelper<String?> {
        try {
            var presignedUrl = uploadData.presignedUrl
            var key = uploadData.key
            var contentType = uploadData.contentType
            // Without a presigned URL, ask the server for the upload target first
            if (presignedUrl.isNullOrEmpty()) {
                uploadRepository.requestPresignedUrl(uploadData.type, uploadData.fileName)
                    .let {
                        val result = parseResponse(it)
                        if (result.state.success) {
                            // A missing field throws IllegalArgumentException, which the catch
                            // below reports as the generic network error.
                            presignedUrl = result.data?.get("presignedUrl") ?: throw IllegalArgumentException()
                            key = result.data?.get("key") ?: throw IllegalArgumentException()
                            contentType = result.data?.get("contentType") ?: throw IllegalArgumentException()
                        } else {
                            // let is inline, so this return leaves uploadFile itself.
                            return ResultHelper.wrap(State.fail(result.state.message), null)
                        }
                    }
            }

            // presignedUrl cannot be null here: it either came non-empty from uploadData or was
            // set from the response. A null contentType passes no MIME type.
            uploadRepository.upload(presignedUrl!!, UploadRequest(uploadData, contentType?.let { MimeTypeResolver.resolve(it) }, fileService))

            // The key matches the upload target, whether it came from uploadData or from the
            // server.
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
        } catch (e: Throwable) {
            e.printStackTrace()
            return ResultHelper.wrap(State.fail(getAppString(R.string.network_error)), null)
        }
    }
}
