/*
 * Shows a one-time notice when the activity resumes. It does this by adding a lifecycle observer
 * that reads a shared counter in SystemInfoStore and resets it after showing a toast. Every other
 * lifecycle callback is left empty.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityObserverRegistry {

    /**
     * The activity is captured by the observer so that onResume can load the string resource and
     * show the toast.
     */
    public void registerObserver(
        Lifecycle lifecycle,
        Activity  activity
    ) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onCreate(
                LifecycleOwner owner
            ) {

            }

            @Override
            public void onDestroy(
                LifecycleOwner owner
            ) {

            }

            @Override
            public void onPause(
                LifecycleOwner owner
            ) {

            }

            @Override
            public void onResume(
                LifecycleOwner owner
            ) {
                // The toast appears only when the counter is exactly 1, so a value such as 0 or 2
                // leaves it unchanged and shows nothing.
                var systemInfoStore = SystemInfoStore.INSTANCE;

                // Show the pending notice once, then reset the counter.
                if (systemInfoStore.getToastCount() == 1) {
                    var message = activity.getString(R.string.new_system_info_has_arrived);
                    ToastUtils.showToast(activity, message);

                    // Zeroing the counter keeps later resumes silent until something sets the
                    // counter back to 1.
                    systemInfoStore.setToastCount(0);
                }
            }


            @Override
            public void onStart(
                LifecycleOwner owner
            ) {

            }

            @Override
            public void onStop(
                LifecycleOwner owner
            ) {

            }

        });
    }

}
