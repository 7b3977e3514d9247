/*
 * Remote call task that fetches a GMP app id for a RemoteClient and delivers it to a
 * ResultCallback. When the task finishes, the callback is completed with null.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackAdapter extends RemoteCallTask {
    public final RemoteClient client;
    public final ResultCallback callback;

    public RemoteCallbackAdapter(RemoteClient remoteClient, ResultCallback resultCallback) {
        super(remoteClient, true);
        this.client = remoteClient;
        this.callback = resultCallback;
    }

    @Override // unnamed.RemoteCallTask
    public final void onFinish() {
        // Callers of this callback must accept a null result.
        this.callback.onComplete(null);
    }

    /**
     * Returns nothing itself: it looks up the client's service, casts it, and passes the callback
     * so the id reaches it directly.
     */
    @Override // unnamed.RemoteCallTask
    public final void getAppId() throws RemoteException {
        ((ActivityLifecycleListener) ServiceLocator.getService(RemoteClient.getClient(this.client)))
                .getGmpAppId(this.callback);
    }
}
