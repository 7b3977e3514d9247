/*
 * Wraps UploadData as an OkHttp request body whose writeTo copies the data's input stream into the
 * sink in 2048-byte chunks and closes the stream afterward, reporting progress to onProgress as a
 * fraction of dataLength, which is also the declared content length.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import pro.caldedex.androidapp.data.UploadData

class UploadStreamer(private val data: UploadData, private val mediaType: MediaType, private val onProgress: (Float) -> Unit) : RequestBody() {
    private val chunkSize = BUFFER_SIZE
    // Progress is only reported once writeTo has been called more often than IGNORED_WRITE_CALLS
    private var writeCount = 0

    override fun writeTo(sink: BufferedSink) {
        writeCount++

        val totalBytes = data.dataLength
        val buffer = ByteArray(chunkSize)

        val inputStream = data.inputStream
        try {
            var len = inputStream.read(buffer)
            var written: Long = 0

            var reportedProgress = 0f

            while (len != -1) {
                written += len
                sink.write(buffer, 0, len)

                len = inputStream.read(buffer)
                if (writeCount > IGNORED_WRITE_CALLS) {
                    // Percent of dataLength written so far; for example, 2048 of 10000 bytes gives
                    // 20.48.
                    val progress = written.toFloat() / totalBytes * 100f
                    if ((progress - reportedProgress) > 1f || progress == 100f) {
                        reportedProgress = progress
                        // Fires only after a rise of more than one point or at exactly 100, and
                        // truncates to a whole percent, so 20.48 is reported as 0.2.
                        onProgress.invoke(progress.toInt() / 100f)
                    }
                }
            }
        } finally {
            inputStream.close()
        }
    }

    override fun contentType() = mediaType

    override fun contentLength() = data.dataLength

    companion object {
        private const val IGNORED_WRITE_CALLS = 8
        private const val BUFFER_SIZE = 2048
    }
}
