/*
 * Runs a remote-call task that connects the owner's session for the given context and then
 * initializes the remote measurement service with version and event parameters. The event id,
 * package name and action are passed only when the owner reports the package ready; otherwise they
 * stay null. If no session results from connecting, the session is cleared and nothing is
 * initialized. Any exception is handed to the owner's error handler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;

public final class PackageLoaderTask extends RemoteCallTask {
    public final Account owner;
    public final String packageName;
    public final String action;
    public final Context context;
    public final Bundle extras;

    public PackageLoaderTask(Account owner, String packageName, String action, Context context, Bundle extras) {
        super(owner, true);
        this.owner = owner;
        this.packageName = packageName;
        this.action = action;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void run() {
        try {
            String event = null;
            String remoteEvent = null;
            String name = null;
            if (Account.isPackageReady(this.owner, this.packageName, this.action)) {
                remoteEvent = this.action;
                name = this.packageName;
                event = Account.getLoaderId(this.owner);
            }
            PackageSupport.checkNotNull(this.context);
            Account account = this.owner;
            Account.setSession(account, account.connect(this.context, true));
            if (Account.getSession(this.owner) == null) {
                Account.clearSession(this.owner);
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // The higher of the local and remote module versions is sent, and the flag records
            // whether the remote one is newer; for example, local 5 and remote 7 give 7 and true.
            int maxVersion = Math.max(localVersion, remoteVersion);
            zzcl initParams = new zzcl(74029L, maxVersion, localVersion < remoteVersion, event, name, remoteEvent, this.extras, LoaderFactory.createLoader(this.context));
            ((ActivityLifecycleListener) PackageSupport.checkNotNull(Account.getRemoteAccess(this.owner))).initialize(ActivityWrapper.wrap(this.context), initParams, this.initFlags);
        } catch (Exception e) {
            Account.handleError(this.owner, e, true, false);
        }
    }
}
