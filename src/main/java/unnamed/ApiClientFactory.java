package unnamed;

import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import pro.caldedex.androidapp.constants.RegionConstants;
import pro.caldedex.androidapp.data.LogoutEvent;

public abstract class ApiClientFactory {
    /**
     * Each client is built once, on first access, and then shared.
     */
    public static final Lazy clientLazy = LazyKt.lazy(ApiClientFactory::createClient);
    public static final Lazy streamClientLazy = LazyKt.lazy(ApiClientFactory::createStreamClient);

    public static final HttpClient getClient() {
        return (HttpClient) clientLazy.getValue();
    }

    public static final HttpClient getStreamClient() {
        return (HttpClient) streamClientLazy.getValue();
    }

    /**
     * This client gets no interceptors, so no Authorization header and no logout handling.
     */
    public static final HttpClient createClient() {
        return new HttpClient.Builder()
                .protocols(ListUtils.listOf(Protocol.HTTP_1_1)) // Force HTTP/1.1
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .build();
    }

    public static final HttpClient createStreamClient() {
        HttpClient.Builder builder = new HttpClient.Builder()
                .protocols(ListUtils.listOf(Protocol.HTTP_1_1))
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS);

        Interceptor logoutHandler = chain -> {
            String url = chain.request().url().toUrlString();

            // Only add the token if the request goes to the runtime domain
            boolean isTargetDomain = StringsKt.startsWith$default(
                    url,
                    RegionConstants.INSTANCE.getRuntimeDomain(),
                    false,
                    2,
                    (Object) null
            );

            UserPrefs prefs = UserPrefs.INSTANCE;
            Response response;

            // The token is sent only on a case-sensitive prefix match with the runtime domain and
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

            try {
                // peekBody buffers a copy of the body without consuming it, so the caller can
                // still read the response; a non-JSON body throws here and no logout is posted.
                String respStr = response.peekBody(Long.MAX_VALUE).string();
                JSONObject respJson = new JSONObject(respStr);
                // optInt yields 0 when "code" is absent or not numeric, so such responses never
                // trigger logout.
                int errCode = respJson.optInt("code");

                // Codes -1006 and -1005 trigger a logout event
                if (errCode == -1006 || errCode == -1005) {
                    AppEventBus.post$default(AppEventBus.INSTANCE, new LogoutEvent(true), false, 2, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The response is always returned unchanged; logout is only a side effect.
            return response;
        };

        builder.addInterceptor(logoutHandler);
        builder.addInterceptor(new RequestKeywordInterceptor());

        ClientSetup.configure(builder);
        return builder.build();
    }
}
