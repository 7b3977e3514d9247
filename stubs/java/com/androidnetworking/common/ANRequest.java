// Stand-in for Fast Android Networking (not served): a built download request. startDownload
// runs it on OkHttp, writes the body to dirPath/fileName (through a temporary file, so a failed or
// cancelled download leaves no partial file), reports progress and the result on the main thread.
// A request can be started again after it ended or was cancelled.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, String> headers;
    private DownloadProgressListener progressListener;
    private volatile Call call;
    private volatile boolean cancelled;

    ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        cancelled = false;
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        Call newCall = AndroidNetworking.getClient().newCall(request.build());
        call = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!cancelled) {
                    MAIN.post(() -> listener.onError(new ANError(e)));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        String text = body != null ? body.string() : null;
                        MAIN.post(() -> listener.onError(new ANError(response.code(), text)));
                        return;
                    }
                    writeBody(body);
                    if (!cancelled) {
                        MAIN.post(listener::onDownloadComplete);
                    }
                } catch (IOException e) {
                    if (!cancelled) {
                        MAIN.post(() -> listener.onError(new ANError(e)));
                    }
                }
            }
        });
    }

    private void writeBody(ResponseBody body) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Cannot create " + dirPath);
        }
        File target = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("Canceled");
                }
                out.write(buffer, 0, n);
                done += n;
                DownloadProgressListener listener = progressListener;
                if (listener != null) {
                    long current = done;
                    MAIN.post(() -> listener.onProgress(current, total));
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (target.exists()) {
            target.delete();
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("Cannot write " + target);
        }
    }

    /** Stops the running download; its listener hears nothing more. */
    public void cancel(boolean forceCancel) {
        // forceCancel is ignored here; in the library a cancel without it is skipped once progress
        // passes the set cancel threshold, and a cancel sends the listener a cancellation error.
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * The tag is dropped here; in the library it lets AndroidNetworking cancel requests by
         * tag.
         */
        public DownloadBuilder setTag(Object tag) {
            return this;
        }

        /**
         * Priority is ignored here; the library uses it to order requests in its executor.
         */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public DownloadBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
