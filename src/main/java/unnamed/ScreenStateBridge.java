package unnamed;

import android.os.RemoteException;

public final class ScreenStateBridge extends RemoteCallTask {

    public final Account account;
    public final Callback4 callback;

    public ScreenStateBridge(Account workflowContainer, Callback4 callback) {
        super(workflowContainer, true);
        this.account = workflowContainer;
        this.callback = callback;
    }

    /**
     * When there is no answer the callback is still invoked, with null, so callers must accept a
     * null screen class.
     */
    @Override
    public final void deliverEmptyResult() {
        this.callback.onResult(null);
    }

    // Asks the service for the current screen class; the answer is delivered to the callback.
    @Override
    public final void execute()
            throws RemoteException {
        ((ScreenInfoService) Requirements.requireNonNull(Account.getService(this.account))).getCurrentScreenClass(this.callback);
    }

}
