/*
 * Wraps network status lookups so callers get a value instead of an exception from the underlying
 * checker. The constructor picks the delegate once: a fallback when no ConnectivityManager is
 * obtained, otherwise a NetworkStatusChecker built with the supplied callback. Each query calls
 * the delegate inside try/catch, records the value or failure through Outcome, and substitutes a
 * fixed default when a failure is recorded.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkInfoProvider implements NetworkInfo2 {

    public final ConnectivityManager connectivityManager;
    public final NetworkInfo2 networkInfo;

    public NetworkInfoProvider(Context context,
                               Function2 networkStatusChecker) {
        connectivityManager = ConnectivityUtils.connectivityManager(context);
        // A null manager selects the fallback delegate for every later call.
        networkInfo = connectivityManager == null
                ? FallbackNetworkInfo.INSTANCE
                : new NetworkStatusChecker(connectivityManager, networkStatusChecker)
        ;
    }

    // Falls back to "unknown" when the delegate throws.
    @Override
    public String getNetworkName() {
        Object networkName;
        try {
            networkName = Outcome.wrap(networkInfo.getNetworkName());
        } catch (Throwable e) {
            networkName = Outcome.wrap(Failures.of(e));
        }
        return (String) (Outcome.exceptionOrNull(networkName) != null ? "unknown" : networkName);
    }

    // Reports the network as available when the delegate throws.
    @Override
    public boolean isNetworkAvailable() {
        Object isNetworkAvailable;
        try {
            isNetworkAvailable = Outcome.wrap(networkInfo.isNetworkAvailable());
        } catch (Throwable e) {
            isNetworkAvailable = Outcome.wrap(Failures.of(e));
        }
        // A recorded failure yields true, so a throwing checker never makes this method report
        // offline.
        return (Boolean) (Outcome.exceptionOrNull(isNetworkAvailable) != null ? Boolean.TRUE : isNetworkAvailable);
    }

    // Errors from the delegate are swallowed.
    @Override
    public void refresh() {
        try {
            networkInfo.refresh();
            Outcome.wrap(kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            Outcome.wrap(Failures.of(e));
        }
    }

}
