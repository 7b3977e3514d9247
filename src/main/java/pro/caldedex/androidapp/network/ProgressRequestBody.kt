/*
 * Streams an UploadData into an OkHttp request in 2048-byte chunks and reports upload progress to
 * onProgress as a fraction from 0 to 1.
 */
package pro.caldedex.androidapp.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import pro.caldedex.androidapp.data.UploadData

/**
 * Use [ProgressRequestBody] instead of file extension .toRequestBody(mediaType)
 *
 * @property data target data convert to be RequestBody
 * @property mediaType
 * @property onProgress callback for progress call
 */
class ProgressRequestBody(
    val data : UploadData,
    val mediaType: MediaType?,
    val onProgress: (progress: Float) -> Unit
) : RequestBody() {
    /**
     * At 0, every writeTo call reports progress; a larger value would keep the first calls silent.
     */
    val ignoreFirstNumberOfWriteToCalls = 0
    var numWriteToCalls = 0

    override fun contentType() = mediaType

    /**
     * This is the Content-Length, and writeTo also divides by it to compute progress.
     */
    override fun contentLength() = data.dataLength

    override fun writeTo(sink: BufferedSink) {
        numWriteToCalls++
        val fileLength = data.dataLength
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = data.inputStream
        var uploaded = 0L

        // use closes the input stream when the copy ends or fails.
        inputStream.use {
            var read: Int
            var lastProgressPercentUpdate = 0.0f
            while (it.read(buffer).also { n -> read = n } != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
                    // For example, 2048 of 10000 bytes gives 20.48; that is more than 1 above the
                    // last report, so onProgress receives 0.2, truncated to a whole percent.
                    val progress = uploaded.toFloat() / fileLength * 100
                    val progressDelta = progress - lastProgressPercentUpdate
                    // A report happens only after more than one point of change, or at exactly
                    // 100, which keeps the number of callbacks low.
                    if (progressDelta > 1 || progress == 100f) {
                        onProgress.invoke(progress.toInt().toFloat() / 100)
                        lastProgressPercentUpdate = progress
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
