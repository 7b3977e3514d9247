// Stand-in for Rx2 Fast Android Networking (not served): a built GET or POST request. Objects
// given as headers or parameters are turned into string maps through Gson (so field names follow
// Gson's naming); path parameters fill {name} placeholders of the URL. getParseObservable sends
// the request on each subscription through the shared OkHttp client and parses the body with
// Gson into the given type; a status that is not 2xx or a failed connection ends in an ANError.
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Rx2ANRequest {
    private static final Gson GSON = new Gson();

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private final Map<String, String> bodyParameters;
    private final Map<String, String> encodedBodyParameters;

    Rx2ANRequest(RequestBuilder<?> builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.queryParameters = new LinkedHashMap<>(builder.queryParameters);
        this.pathParameters = new LinkedHashMap<>(builder.pathParameters);
        this.bodyParameters = new LinkedHashMap<>(builder.bodyParameters);
        this.encodedBodyParameters = new LinkedHashMap<>(builder.encodedBodyParameters);
    }

    public <T> Observable<T> getParseObservable(TypeToken<T> typeToken) {
        return Observable.fromCallable(() -> {
            try (Response response = AndroidNetworking.getClient().newCall(toRequest()).execute()) {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : "";
                if (!response.isSuccessful()) {
                    throw new ANError(response.code(), text);
                }
                // The library parses with whatever parser factory was set through
                // AndroidNetworking, such as Jackson or Gson. This stub always uses its own
                // default Gson, and toStringMap does the same for headers and parameters.
                T parsed = GSON.fromJson(text, typeToken.getType());
                if (parsed == null) {
                    throw new ANError(response.code(), text);
                }
                return parsed;
            } catch (IOException e) {
                throw new ANError(e);
            }
        });
    }

    Request toRequest() {
        String filled = url;
        for (Map.Entry<String, String> p : pathParameters.entrySet()) {
            filled = filled.replace("{" + p.getKey() + "}", p.getValue());
        }
        HttpUrl.Builder httpUrl = HttpUrl.get(filled).newBuilder();
        for (Map.Entry<String, String> q : queryParameters.entrySet()) {
            httpUrl.addQueryParameter(q.getKey(), q.getValue());
        }
        Request.Builder request = new Request.Builder().url(httpUrl.build());
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> b : bodyParameters.entrySet()) {
                form.add(b.getKey(), b.getValue());
            }
            for (Map.Entry<String, String> b : encodedBodyParameters.entrySet()) {
                form.addEncoded(b.getKey(), b.getValue());
            }
            request.post(form.build());
        }
        return request.build();
    }

    /** Fields of an object (or entries of a map) as strings; null values are left out. */
    static Map<String, String> toStringMap(Object object) {
        Map<String, String> out = new LinkedHashMap<>();
        if (object == null) {
            return out;
        }
        JsonElement tree = GSON.toJsonTree(object);
        if (!tree.isJsonObject()) {
            return out;
        }
        JsonObject json = tree.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement value = e.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            out.put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public abstract static class RequestBuilder<B extends RequestBuilder<B>> {
        final String method;
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        final Map<String, String> encodedBodyParameters = new LinkedHashMap<>();

        RequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public B addHeaders(Object object) {
            headers.putAll(toStringMap(object));
            return (B) this;
        }

        public B addQueryParameter(Object object) {
            queryParameters.putAll(toStringMap(object));
            return (B) this;
        }

        public B addPathParameter(Object object) {
            pathParameters.putAll(toStringMap(object));
            return (B) this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends RequestBuilder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends RequestBuilder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        /** Form fields, encoded here. */
        public PostRequestBuilder addBodyParameter(Object object) {
            bodyParameters.putAll(toStringMap(object));
            return this;
        }

        /** Form fields whose values the caller has already percent-encoded. */
        public PostRequestBuilder addUrlEncodeFormBodyParameter(Object object) {
            encodedBodyParameters.putAll(toStringMap(object));
            return this;
        }
    }
}
