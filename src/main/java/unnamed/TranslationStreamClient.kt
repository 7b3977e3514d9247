/*
 * Drives a remote translation job for one article, named by its source path, which is URL-encoded
 * into every endpoint. Each call posts an empty, authorized request through one shared client.
 * stop and blocks report once through a callback. resume streams server-sent events, handing each
 * parsed block to onBlock until the stream ends, fails or is cancelled.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class TranslationStreamClient {

    /**
     * The read timeout is long because resume keeps one response open while blocks keep arriving.
     */
    private val client: HttpClient = HttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.MINUTES)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .build()

    /**
     * Uri.encode also escapes slashes, so a path like "a/b c" becomes the single segment
     * "a%2Fb%20c". A suffix "stop" then gives ".../byArticle/a%2Fb%20c/stop", while a null or
     * empty suffix returns the base unchanged.
     */
    fun buildUrl(sourcePath: String, suffix: String?): String {
        val encodedPath = Uri.encode(sourcePath)
        val base = ApiConfig.baseUrl() + "translation/byArticle/$encodedPath"
        return if (suffix.isNullOrEmpty()) base else "$base/$suffix"
    }

    /**
     * onDone runs exactly once, after either a failure or a response, and the response status is
     * ignored.
     */
    fun stop(sourcePath: String, onDone: () -> Unit) {
        val request = request(buildUrl(sourcePath, "stop"), false)
        client.newCall(request).enqueue(object : HttpCallback {
            override fun onFailure(call: HttpCall, e: IOException) = onDone()
            override fun onResponse(call: HttpCall, response: HttpResponse) {
                response.close()
                onDone()
            }
        })
    }

    fun resume(
        sourcePath: String,
        force: Boolean,
        onBlock: (TranslatedBlock) -> Unit,
        onDone: (error: String?) -> Unit
    ): HttpCall {
        // Without force, the bare article URL is posted; force targets its "resume" sub-path.
        val suffix = if (force) "resume" else null
        val call = client.newCall(
            request(buildUrl(sourcePath, suffix), true)
        )
        call.enqueue(object : HttpCallback {
            override fun onFailure(call: HttpCall, e: IOException) {
                // Cancelling through the returned call is how callers stop the stream, so it
                // reports nothing, not even onDone.
                if (call.isCanceled()) return
                onDone(e.message)
            }

            override fun onResponse(call: HttpCall, response: HttpResponse) {
                val parser = EventStreamParser()
                val contentType = response.header("Content-Type")
                try {
                    // A response with no body counts as a normal end that yields no blocks.
                    val source = response.body?.source() ?: run {
                        onDone(null)
                        return
                    }
                    val buffer = Buffer()
                    // The inner loop drains every complete event already buffered before reading
                    // more, so an event split across 8 KiB reads waits for its remainder.
                    while (!call.isCanceled() && source.read(buffer, 8 * 1024) != -1L) {
                        while (true) {
                            val event = EventBoundaryFinder.readEvent(buffer) ?: break
                            for (block in parser.parse(event, contentType)) onBlock(block)
                        }
                    }
                    if (!call.isCanceled()) {
                        // Trailing bytes with no closing boundary are parsed as a last event, then
                        // finish() flushes whatever the parser still holds.
                        if (buffer.size > 0L) {
                            for (block in parser.parse(buffer.readUtf8(), contentType)) onBlock(block)
                        }
                        for (block in parser.finish()) onBlock(block)
                        onDone(null)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown by onBlock also end up here and end the stream with their
                    // message.
                    if (!call.isCanceled()) onDone(e.message)
                } finally {
                    response.close()
                }
            }
        })
        return call
    }

    fun blocks(sourcePath: String, callback: (BlocksInfo?) -> Unit) {
        val request = request(buildUrl(sourcePath, "blocks"), false)
        client.newCall(request).enqueue(object : HttpCallback {
            override fun onFailure(call: HttpCall, e: IOException) {
                // The failure message is composed but not reported anywhere.
                "blocks failed: ${e.message}"
                callback(null)
            }

            override fun onResponse(call: HttpCall, response: HttpResponse) {
                // use closes the response even if parsing or the callback throws.
                response.use {
                    val body = it.body?.string().orEmpty()
                    val info = BlocksInfo.parse(body)
                    if (info == null) {
                        // The rejection message is composed but not reported anywhere.
                        "blocks rejected: ${body.take(300)}"
                    }
                    // info is null when the body cannot be parsed, the same value sent on
                    // transport failure.
                    callback(info)
                }
            }
        })
    }

    /**
     * Every endpoint is a POST with an empty body; only streaming requests ask for an event
     * stream, with JSON accepted as an alternative.
     */
    fun request(url: String, eventStream: Boolean): RequestData {
        val builder = RequestData.Builder()
            .url(url)
            .header("Authorization", AuthProvider.authorization())
            .post(RequestPayload.create(ByteArray(0), null))
        if (eventStream) builder.header("Accept", "text/event-stream, application/json")
        return builder.build()
    }

    companion object
}
