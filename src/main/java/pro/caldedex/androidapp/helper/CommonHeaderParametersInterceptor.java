package pro.caldedex.androidapp.helper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pro.caldedex.androidapp.di.remote.ApiEndPoint;

public class CommonHeaderParametersInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request=addParam(request);
        return chain.proceed(request);
    }

    /**
     * For the AI search preview endpoint, sets the "keywords" query parameter again from its decoded value.
     */
    private Request addParam(Request oldRequest) {
        // This is a substring match, so any path containing the preview endpoint is rewritten.
        if (oldRequest.url().url().getPath().contains(ApiEndPoint.INSTANCE.getAisearchPreview())){
            // The decoded value is encoded again, so the server reads the keyword as it was sent. If
            // keywords is absent, the name is left with no value.
            HttpUrl.Builder authorizedUrlBuilder = oldRequest.url().newBuilder().setQueryParameter("keywords",
                    oldRequest.url().queryParameter("keywords"));
            return oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body()).url(authorizedUrlBuilder.build()).build();
        }
        return oldRequest;
    }

}
