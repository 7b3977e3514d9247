/*
 * Starts an activity from the given host, picking the call by its runtime type and skipping the
 * launch when the activity behind an Activity or Fragment is null, finishing or destroyed; a plain
 * Context launches unchecked, and any other object is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public abstract class IntentLauncher {
    public static final void launch(Object target, Intent intent) {
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            if (isAlive(activity)) {
                activity.startActivity(intent);
            }
        } else if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            // A fragment with no attached activity gives null here, so nothing is launched.
            if (isAlive(fragment.getActivity())) {
                fragment.startActivity(intent);
            }
        } else if (target instanceof Context) {
            ((Context) target).startActivity(intent);
        }
    }

    public static final boolean isAlive(Activity activity) {
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }
}
