package unnamed;

/**
 * Base for API calls made through the given client.
 */
public abstract class ApiCallbackBase extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
    /**
     * Every instance is bound to ApiDefinitions.API; only the client passed in varies between
     * instances.
     */
    public ApiCallbackBase(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(ApiDefinitions.API, apiClient);
    }
}
