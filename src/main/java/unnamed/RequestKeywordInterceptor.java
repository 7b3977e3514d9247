/*
 * Intercepts each OkHttp request, rewrites the URL of keyword-list requests, and sends the result
 * on down the chain; other requests pass through untouched.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

public class RequestKeywordInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(
        rewriteKeywords(
            chain.request()
        )
    );
  }

  // Rebuilds keyword requests with their "keywords" query parameter set again from the current URL.
  public final Request rewriteKeywords(Request request) {
    // Substring match, so any path containing this segment is rewritten.
    if (request.url().uri().getPath().contains("search_engine/keyword/list")) {
      // setQueryParameter drops every existing "keywords" value and adds the first one, so
      // "?keywords=a&keywords=b" becomes "?keywords=a".
      HttpUrl.Builder urlBuilder = request.url().newBuilder()
              .setQueryParameter("keywords", request.url().queryParameter("keywords"));
      return request.newBuilder()
              .method(request.method(), request.body())
              .url(urlBuilder.build())
              .build();
    }
    return request;
  }
}
