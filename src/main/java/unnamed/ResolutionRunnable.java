/*
 * Makes one attempt to resolve a failed connection for a host that is still resolving. If the
 * failure carries a resolution, it launches that resolution through the host's lifecycle fragment.
 * Otherwise it shows an error dialog, creates and registers a dialog for error code 18, or reports
 * the failure to the host.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class ResolutionRunnable implements Runnable {

    public final ResolutionHost host;
    public final ConnectionFailure client;

    public ResolutionRunnable(ResolutionHost host, ConnectionFailure client) {
        this.host = host;
        this.client = client;
    }

    @Override
    public final void run() {
        // Once the host stops resolving, a runnable that was already posted does nothing.
        if (!host.resolving) {
            return;
        }
        ConnectionResult result = client.getConnectionResult();
        if (result.hasResolution()) {
            LifecycleCallback callback = host;
            // requireNonNull throws a NullPointerException if hasResolution was true but
            // getResolution returned null.
            Intent p = GoogleApiActivity.zaa(
                    host.getActivity(),
                    (PendingIntent) java.util.Objects.requireNonNull(result.getResolution()),
                    client.getRequestCode(),
                    false);
            callback.mLifecycleFragment.startActivityForResult(p, 1);
        } else {
            Activity activity = host.getActivity();
            int errorCode = result.getErrorCode();
            // A non-null intent from the helper selects the error-dialog path.
            if (host.errorDialogHelper.createErrorIntent(activity, errorCode, null) != null) {
                Activity dialogActivity = host.getActivity();
                LifecycleHost lifecycleHost = host.mLifecycleFragment;
                int dialogErrorCode = result.getErrorCode();
                host.errorDialogHelper.showErrorDialog(dialogActivity, lifecycleHost, dialogErrorCode, 2, host);
            } else if (result.getErrorCode() == 18) {
                Dialog dialog = host.errorDialogHelper.createDialog(host.getActivity(), host);
                Context appContext = host.getActivity().getApplicationContext();
                // Wraps this runnable and the new dialog so they can be registered against the
                // application context.
                ResolutionDialogCallback dialogCallback = new ResolutionDialogCallback(this, dialog);
                host.errorDialogHelper.registerDialog(appContext, dialogCallback);
            } else {
                // Any other error goes to the host's static failure handler with the client's
                // request code.
                ResolutionHost.onFailure(host, result, client.getRequestCode());
            }
        }
    }
}
