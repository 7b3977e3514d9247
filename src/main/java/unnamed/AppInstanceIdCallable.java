/*
 * Looks up the app instance id for the app described by the measurement helper. It returns the id
 * only when analytics storage consent is granted both by the stored consent settings for the
 * helper's zza value and by the consent string in its zzv field. Otherwise it logs a debug message
 * and returns null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.Callable;

/**
 * 查询 App Instance Id 的 Callable
 */
public final class AppInstanceIdCallable implements Callable {
    public final ProviderConfig providerConfig;
    public final zzq measurementHelper;

    public AppInstanceIdCallable(ProviderConfig providerConfig, zzq measurementHelper) {
        this.providerConfig = providerConfig;
        this.measurementHelper = measurementHelper;
    }

    @Override
    public final Object call() {
        String str;
        // checkNotNull throws NullPointerException when zza is null, before any consent lookup or
        // logging happens.
        ConsentSettings inFlightLoginResponse = this.providerConfig.getConsentSettings((String) Preconditions.checkNotNull(this.measurementHelper.zza));

        // 两处同意设置都允许分析存储时才返回 App Instance Id
        ConsentType type = ConsentType.ANALYTICS_STORAGE;
        if (inFlightLoginResponse.isGranted(type)
                && ConsentSettings.fromString(this.measurementHelper.zzv).isGranted(type)) {
            str = this.providerConfig.resolveApp(this.measurementHelper).getAppInstanceId();
        } else {
            this.providerConfig.logger().debug().log("Analytics storage consent denied. Returning null app instance id");
            str = null;
        }
        return str;
    }
}
