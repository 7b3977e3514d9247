/*
 * Removes each deleted widget's cached data, keyed by widget id, after the platform's own deletion
 * handling runs; a null id array is ignored.
 */
package unnamed;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import pro.caldedex.androidapp.data.WidgetCacheBean;

public abstract class CacheWidgetProvider extends AppWidgetProvider {
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        if (appWidgetIds != null) {
            for (int appId : appWidgetIds) {
                WidgetCacheBean.Companion.delete(appId);
            }
        }
    }
}
