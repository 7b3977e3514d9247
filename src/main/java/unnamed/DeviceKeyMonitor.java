/*
 * Watches for the system broadcast sent when system dialogs close and turns its reason extra into
 * home-key and recent-apps callbacks. The constructor builds the receiver and registers it on the
 * given context at once, so callbacks can arrive as soon as construction ends. The receiver
 * reaches the listener through a static accessor on the enclosing instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public class DeviceKeyMonitor {
    public Context context;
    public KeyListener listener;
    public BroadcastReceiver receiver = null;

    public DeviceKeyMonitor(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Broadcasts with a null or empty action are dropped before any logging.
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                Logger.log("DeviceKeyMonitor", "action = " + action);
                if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra("reason");
                    Logger.log("DeviceKeyMonitor", "reason = " + reason);

                    // A missing reason extra ends handling here, which also keeps the equals calls
                    // below from running on null.
                    if (reason == null) return;

                    if  ( reason .equals("recentapps")) {
                        getListener(DeviceKeyMonitor.this).onRecentAppsKey();
                    }

                    if (reason.equals("homekey")) {
                        getListener(DeviceKeyMonitor.this).onHomeKey();
                    }

                }
            }
        };

        // From API 33 on, the receiver is registered as not exported, so only the system or this
        // app can deliver to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public static KeyListener getListener(DeviceKeyMonitor monitor) {
        return monitor.listener;
    }

    /**
     * Both methods are invoked from onReceive, which runs on the main thread because no handler is
     * passed at registration.
     */
    public interface KeyListener {
        void onRecentAppsKey();
        void onHomeKey();
    }
}
