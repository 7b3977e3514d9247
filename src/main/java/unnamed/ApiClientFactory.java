package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import pro.caldedex.androidapp.constants.RegionConstants;
import pro.caldedex.androidapp.data.LogoutEvent;
import pro.caldedex.androidapp.utils.FlipperUtil;

public abstract class ApiClientFactory {
    /**
     * Each client is built once, on first access, and then shared.
     */
    public static final Lazy clientLazy = LazyKt.lazy(ApiClientFactory::createClient);
    public static final Lazy streamClientLazy = LazyKt.lazy(ApiClientFactory::createStreamClient);

    public static final OkHttpClient getClient() {
        return (OkHttpClient) clientLazy.getValue();
    }

    public static final OkHttpClient getStreamClient() {
        return (OkHttpClient) streamClientLazy.getValue();
    }

    /**
     * This client gets no interceptors, so no Authorization header and no logout handling.
     */
    public static final OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .protocols(CollectionsKt.listOf(Protocol.HTTP_1_1)) // Force HTTP/1.1
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Posts the logout event when the app's host answers that the token is invalid or expired; the
     * stream client and the app's Retrofit client (caldedexOkHttpClient) both pass their responses here.
     */
    public static Response postLogoutOnTokenError(Response response) {
        try {
            // peekBody buffers a copy of the body without consuming it, so the caller can
            // still read the response; a non-JSON body throws here and no logout is posted.
            // Streamed (event-stream) bodies are not peeked, so they are never buffered here.
            MediaType contentType = response.body() != null ? response.body().contentType() : null;
            if (contentType != null && "event-stream".equals(contentType.subtype())) {
                return response;
            }
            String respStr = response.peekBody(Long.MAX_VALUE).string();
            JSONObject respJson = new JSONObject(respStr);
            // optInt yields 0 when "code" is absent or not numeric, so such responses never
            // trigger logout.
            int errCode = respJson.optInt("code");

            // Codes -1006 and -1005 trigger a logout event
            if (errCode == -1006 || errCode == -1005) {
                EventBus.INSTANCE.post(new LogoutEvent(true), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public static final OkHttpClient createStreamClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(CollectionsKt.listOf(Protocol.HTTP_1_1))
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS);

        Interceptor logoutHandler = chain -> {
            String url = chain.request().url().toString();

            // Only add the token if the request goes to the runtime host
            boolean isTargetDomain = StringsKt.startsWith(
                    url,
                    RegionConstants.INSTANCE.getRuntimeHost(),
                    false
            );

            UserPrefs prefs = UserPrefs.INSTANCE;
            Response response;

            // The token is sent only on a case-sensitive prefix match with the runtime host and
            // only when it is non-empty.
            if (prefs.getToken().length() > 0 && isTargetDomain) {
                // Add Authorization header only when needed
                Request newReq = chain.request().newBuilder()
                        .addHeader("Authorization", prefs.getToken())
                        .build();
                response = chain.proceed(newReq);
            } else {
                // Pass through without modification
                response = chain.proceed(chain.request());
            }

            // The response is always returned unchanged; logout is only a side effect.
            return postLogoutOnTokenError(response);
        };

        builder.addInterceptor(logoutHandler);
        builder.addInterceptor(new RequestKeywordInterceptor());

        FlipperUtil.addFlipperOkhttpInterceptor(builder);
        return builder.build();
    }
}
