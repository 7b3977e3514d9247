/*
 * Builds a network monitor: a DefaultNetworkMonitor when hasPermission returns 0 for
 * ACCESS_NETWORK_STATE, and a NullNetworkMonitor for any other result.
 */
package unnamed;

import android.content.Context;

public class NetworkFactoryImpl implements NetworkFactory {
    @Override
    public LifecycleListener2 create(Context context, LifecycleListener2.Options options) {
        LifecycleListener2 monitor =
                PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0
                        ? new DefaultNetworkMonitor(context, options)
                        : new NullNetworkMonitor();
        return monitor;
    }
}
