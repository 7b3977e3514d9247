/*
 * Routes a Status to one of two callbacks on the options. On success, it reads the client's result
 * with a zero timeout and passes the listener's conversion to onSuccess. Otherwise, it converts
 * the status into an error for onFailure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class StatusCallback implements ApiClient.ResultCallback {
    public final ApiClient client;
    public final RequestOptions options;
    public final Results.Callback listener;
    public final Executor2 executor;

    public StatusCallback(
        ApiClient client,
        RequestOptions options,
        Results.Callback listener,
        Executor2 executor
    ) {
        this.client = client;
        this.options = options;
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onResult(Status status) {
        if (status.isSuccess()) {
            Input input = this.client.await(0L, TimeUnit.MILLISECONDS);
            this.options.onSuccess(this.listener.convert(input));
        } else {
            // The failure branch never calls the client or the listener; only the status itself is
            // converted.
            this.options.onFailure(StatusErrors.fromStatus(status));
        }
    }
}
