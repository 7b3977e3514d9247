package unnamed;

/**
 * Base for API calls made through the given client.
 */
public abstract class ApiCallbackBase extends com.google.android.gms.common.api.internal.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp {
    /**
     * Every instance is bound to ApiDefinitions.API; only the client passed in varies between
     * instances.
     */
    public ApiCallbackBase(com.google.android.gms.common.api.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm apiClient) {
        super(ApiDefinitions.API, apiClient);
    }
}
