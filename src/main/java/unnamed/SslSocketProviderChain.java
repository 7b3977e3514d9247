package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A provider that lazily creates its delegate from a fallback once a matching socket is seen.
 */
public final class SslSocketProviderChain implements SslSocketProvider {

    /**
     * Fallback used to create the delegate provider for a matching socket.
     */
    public interface fallback {

        /**
         * Creates a provider for the given socket.
         *
         * @param sslSocket the socket.
         *
         * @return the provider.
         * @throws NoSuchMethodException if the provider cannot be created
         */
        SslSocketProvider createProvider(SSLSocket sslSocket) throws NoSuchMethodException;

        /**
         * Test whether the socket matches for this provider to be created.
         *
         * @param sslSocket the socket.
         *
         * @return flag whether the socket matches.
         */
        boolean matchesSocket(SSLSocket sslSocket);
    }

    // the existing delegate, null until one has been created
    public SslSocketProvider delegate;

    // the fallback used to create a provider for a matching socket
    public final fallback fallback;

    /**
     * Creates a new instance with given fallback provider.
     *
     * @param fallback the fallback
     */
    public SslSocketProviderChain(fallback fallback) {
        this.fallback = fallback;
    }

    /**
     * Finds a provider for the given socket.
     *
     * @param sslSocket the ssl socket
     *
     * @return provider or {@code null} if none is found
     * @throws NoSuchMethodException if the provider cannot be created
     */
    public final synchronized SslSocketProvider findProvider(
            final SSLSocket sslSocket) throws NoSuchMethodException {
        // The delegate is created once, from the first socket the fallback matches, and is then
        // reused for every later socket, matching or not. If createProvider throws, delegate stays
        // null and the next call tries again. The lock keeps two threads from both creating one.
        if (delegate == null && fallback.matchesSocket(sslSocket)) {
            delegate = fallback.createProvider(sslSocket);
        }

        // This is null while no matching socket has been seen.
        return delegate;
    }

    @Override
    public void configureTlsExtensions(final SSLSocket sslSocket,
                                       final String hostname,
                                       final List protocols) throws IOException, NoSuchMethodException {
        final var provider = findProvider(sslSocket);

        // Without a provider, no TLS extensions are set and no error is raised.
        if (provider != null) {
            provider.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(final SSLSocket sslSocket) throws NoSuchMethodException {
        final var provider = findProvider(sslSocket);
        // This returns null, not an error, when no provider exists.
        return provider == null ? null : provider.getSelectedProtocol(sslSocket);
    }

    @Override
    public boolean isSupported() {
        // This is always true, whatever the fallback reports.
        return true;
    }

    @Override
    public boolean matchesSocket(final SSLSocket sslSocket) {
        // The fallback is asked every time, whether or not a delegate already exists.
        return fallback.matchesSocket(sslSocket);
    }
}
