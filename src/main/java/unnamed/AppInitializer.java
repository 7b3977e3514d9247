/*
 * Captures measurement start-up settings: the constructor stores the application context and start
 * time, then, when a zzcl config is given, copies its identifiers, override flag and collection
 * default into public fields for other code to read.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzcl;

public final class AppInitializer {
    public final Context appContext;
    public zzcl measurementConfig;
    public String appId;
    public String apiKey;
    public String processName;
    public long sessionId;
    public String installId;
    public final Long startTime;
    public Boolean enabledOverride;
    public boolean collectionEnabled;

    public AppInitializer(Context context,
                          zzcl measurementConfig,
                          Long startTime) {
        this.collectionEnabled = true;
        // Rejects a null context, and below a null application context, with NullPointerException
        // before appContext is assigned.
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.startTime = startTime;
        // Without a config, the strings and enabledOverride stay null and sessionId stays 0.
        if (measurementConfig != null) {
            this.measurementConfig = measurementConfig;
            this.appId = measurementConfig.zzf;
            this.apiKey = measurementConfig.zze;
            this.processName = measurementConfig.zzd;
            this.sessionId = measurementConfig.zzc;
            this.installId = measurementConfig.zzb;
            this.enabledOverride = measurementConfig.zzh;
            BaseBundle zzg = measurementConfig.zzg;
            if (zzg != null) {
                // A bundle without the key keeps the default of true, so only an explicit false
                // turns collection off.
                this.collectionEnabled =
                        zzg.getBoolean("dataCollectionDefaultEnabled",
                                true);
            }
        }
    }
}
