package unnamed;

public class RequestKeywordInterceptor implements Interceptor {
  @Override
  public HttpResponse intercept(Interceptor.Chain chain) {
    return chain.proceed(
        rewriteKeywords(
            chain.request()
        )
    );
  }

  // Rebuilds keyword requests with their "keywords" query parameter set again from the current URL.
  public final RequestData rewriteKeywords(RequestData request) {
    // Substring match, so any path that contains the keyword path is rewritten, not only an exact
    // match.
    if (request.url().uri().getPath().contains(UrlPaths.KEYWORD_PATH.path())) {
      RequestUrl.Builder urlBuilder = request.url().newBuilder()
              .param("keywords", request.url().queryParameter("keywords"));
      // Method and body are carried over unchanged; only the URL differs.
      return request.newBuilder()
              .method(request.method(), request.body())
              .url(urlBuilder.build())
              .build();
    }
    return request;
  }
}
