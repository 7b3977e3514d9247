/*
 * Runs a remote call that ends exposure of one ad unit, passing the deadline kept by the base
 * task.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteAdExposure extends RemoteCallTask {
    public final String adUnitId;
    public final Account exposureBinder;

    public RemoteAdExposure(Account exposureBinder, String adUnitId) {
        super(exposureBinder, true);
        this.exposureBinder = exposureBinder;
        this.adUnitId = adUnitId;
    }

    /**
     * The resolved service is cast to ActivityLifecycleListener, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void execute() throws RemoteException {
        ((ActivityLifecycleListener)ServiceResolver.resolveService(Account.fromBinder(this.exposureBinder))).endAdUnitExposure(this.adUnitId, this.deadline);
    }
}
