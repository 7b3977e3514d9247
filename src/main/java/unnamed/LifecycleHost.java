/*
 * Contract for a host that exposes its Activity, registers and finds LifecycleCallback objects by
 * tag, and starts activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    LifecycleCallback findCallback(String tag, Class callbackClass);

    Activity getActivity();

    void addCallback(String tag, LifecycleCallback callback);

    void startActivityForResult(Intent intent, int requestCode);
}
