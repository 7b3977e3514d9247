/*
 * Resolves a host to a list with ListResolver, falling back to HttpDnsResolver when the first
 * throws or returns null or empty. IOExceptions from either resolver go to the optional error
 * reporter instead of being thrown.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class RemoteListLoader implements ListSource {

    public HttpDnsResolver dnsResolver;
    public ListResolver requestBuilder;
    public ErrorReporter errorHandler;

    public RemoteListLoader() {
        // The limit is read once, so both resolvers keep the value the singleton held at
        // construction.
        int limit = ResolverSettings.getInstance().limit;
        requestBuilder = new ListResolver(limit);
        dnsResolver = new HttpDnsResolver(limit);
    }

    public void setErrorHandler(ErrorReporter errorHandler) {
        this.errorHandler = errorHandler;
    }

    public interface ErrorReporter extends ErrorListener {
    }

    public final void logError(IOException e, String s) {
        // With no reporter set, errors are silently dropped.
        if (errorHandler != null) {
            errorHandler.onError(e, s);
        }
    }

    @Override
    public List load(String host) {
        List result = null;
        try {
            result = requestBuilder.resolve(host);
        } catch (IOException e) {
            logError(e, host);
        }
        if (result != null && result.size() > 0) {
            return result;
        }

        // nothing found, fall back to the second resolver
        try {
            // If this also throws, result keeps the first resolver's null or empty list, which is
            // then returned.
            result = dnsResolver.resolve(host);
        } catch (IOException e) {
            logError(e, host);
        }
        return result;
    }

}
