/*
 * Static shared instances: a Play services Api built from a client key and a builder, plus a
 * ProxyClient.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class ProxyApis {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();

    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new ClientFactory();

    /**
     * Must stay below CLIENT_BUILDER and CLIENT_KEY. Static fields initialize in textual order, so
     * moving it above them would pass nulls.
     */
    public static final Api PROXY_API = new Api(
            "Auth.PROXY_API",
            CLIENT_BUILDER,
            CLIENT_KEY
    );

    public static final ProxyClient PROXY_CLIENT = new ProxyClientImpl();
}
