/*
 * An interceptor turns a Chain, which exposes the call, the request and proceed, into an
 * HttpResponse.
 */
package unnamed;

public interface Interceptor {

    public interface Chain {

        CallResult call();

        HttpResponse proceed(RequestData requestBody);

        RequestData request();
    }

    HttpResponse intercept(Chain chain);
}
