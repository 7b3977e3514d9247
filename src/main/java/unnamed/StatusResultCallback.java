/*
 * Adapter that forwards each Status result it receives, unchanged, to the handler given at
 * construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends BaseStatusCallback {
    public final StatusHandler listener;

    public StatusResultCallback(StatusHandler handler) {
        this.listener = handler;
    }

    @Override
    public final void onResult(Status status) {
        this.listener.onResult(status);
    }
}
