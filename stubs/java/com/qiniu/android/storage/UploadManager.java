// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), not served here: the form
// upload. syncPut sends the file or bytes with the upload token and key as a multipart form POST
// through OkHttp and blocks until the answer. The upload URL is the system property
// "qiniu.upload.url" (tests and local runs point it at a local server); unset, an upload fails
// with INVALID_ARGUMENT rather than go to an outside host.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class UploadManager {
    private final OkHttpClient client = new OkHttpClient();

    public UploadManager() {
    }

    /**
     * UploadOptions drops checkCrc, so this stub sends no CRC32 field for the server to check,
     * unlike the SDK when checkCrc is true.
     */
    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        if (filePath == null) {
            return new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "no file");
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "file not found: " + filePath);
        }
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        return put(RequestBody.create(file, MediaType.parse(opts.mimeType)), file.getName(), key, token, opts);
    }

    public ResponseInfo syncPut(byte[] data, String key, String token, UploadOptions options) {
        if (data == null) {
            return new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "no data");
        }
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        return put(RequestBody.create(data, MediaType.parse(opts.mimeType)), key != null ? key : "?", key, token, opts);
    }

    private ResponseInfo put(RequestBody content, String fileName, String key, String token, UploadOptions opts) {
        if (token == null || token.isEmpty()) {
            return new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "no token");
        }
        String url = System.getProperty("qiniu.upload.url");
        if (url == null || url.isEmpty()) {
            return new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "no upload address (qiniu.upload.url)");
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> p : opts.params.entrySet()) {
            form.addFormDataPart(p.getKey(), p.getValue());
        }
        form.addFormDataPart("file", fileName, new Progress(content, key, opts));
        Request request = new Request.Builder()
                .url(url)
                .post(form.build())
                .build();
        // The stub makes a single attempt to one address. The SDK can retry a failed upload and
        // switch to other upload hosts.
        try (Response response = client.newCall(request).execute()) {
            // The stub never reads the response body, so the reply JSON (such as key and hash),
            // which the SDK's ResponseInfo carries, is lost here.
            return new ResponseInfo(response.code(), response.isSuccessful() ? null : response.message());
        } catch (IOException e) {
            if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                return new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user");
            }
            return new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.getMessage());
        }
    }

    /** Reports what share of the file went out, and stops when the signal says cancelled. */
    private static final class Progress extends RequestBody {
        private final RequestBody content;
        private final String key;
        private final UploadOptions opts;

        Progress(RequestBody content, String key, UploadOptions opts) {
            this.content = content;
            this.key = key;
            this.opts = opts;
        }

        @Override
        public MediaType contentType() {
            return content.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return content.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                        throw new IOException("cancelled");
                    }
                    super.write(source, byteCount);
                    written += byteCount;
                    if (opts.progressHandler != null && total > 0) {
                        opts.progressHandler.progress(key, (double) written / total);
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            content.writeTo(buffered);
            buffered.flush();
        }
    }
}
