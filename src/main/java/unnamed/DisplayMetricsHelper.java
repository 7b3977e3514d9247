/*
 * Forces one xdpi value onto the system Resources, the application's Resources, and each
 * DisplayMetrics held in fields of the given Resources object's class hierarchy. updateXdpi finds
 * those fields by reflection on its first call and caches them, and later calls write through the
 * cache.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class DisplayMetricsHelper {
    // DisplayMetrics fields of the Resources class hierarchy, collected by reflection on first use
    public static List metricsFields = null;

    public static void applySystemXdpi() {
        float systemXdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        setXdpi(Resources.getSystem(), systemXdpi);
    }

    public static Runnable getApplySystemXdpiRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                DisplayMetricsHelper.applySystemXdpi();
            }
        };
    }

    public static void reapplySystemXdpi() {
        DisplayMetricsHelper.applySystemXdpi();
    }

    public static void setXdpi(Resources resources, float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        // The application's Resources are updated as well, even when a different Resources object
        // was passed in.
        Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
        DisplayMetricsHelper.updateXdpi(resources, xdpi);
    }

    public static void updateXdpi(Resources resources, float xdpi) {

        // The field list is built once, from the class of whichever Resources object arrives
        // first, and later objects reuse it.
        if (metricsFields == null) {
            metricsFields = new ArrayList();

            Class resourcesClass = resources.getClass();
            Field[] declaredFields = resourcesClass.getDeclaredFields();
            // A class with no declared fields stops the walk, so its superclasses are not scanned.
            while (declaredFields != null && declaredFields.length > 0) {
                for (Field field : declaredFields) {
                    // The test also matches fields declared as a supertype of DisplayMetrics, such
                    // as Object. readMetrics returns null when such a value is not a
                    // DisplayMetrics, so those fields are skipped.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = DisplayMetricsHelper.readMetrics(resources, field);
                        // Fields that hold null during the first scan are never cached, so later
                        // calls do not update them.
                        if (metrics != null) {
                            metricsFields.add(field);
                            metrics.xdpi = xdpi;
                        }

                    }
                }
                resourcesClass = resourcesClass.getSuperclass();
                if (resourcesClass == null) {
                    break;
                }
                declaredFields = resourcesClass.getDeclaredFields();
            }
        } else {
            DisplayMetricsHelper.applyToCachedFields(resources, xdpi);
        }
    }

    public static DisplayMetrics readMetrics(Resources r, Field field) {
        DisplayMetrics metrics = null;
        try {
            metrics = (DisplayMetrics) field.get(r);
        } catch (Exception e) {
        }

        return metrics;
    }

    public static void applyToCachedFields(Resources resources, float xdpi) {
        for (Field field : (List<Field>) DisplayMetricsHelper.metricsFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) field.get(resources);
                if (metrics != null) {
                    metrics.xdpi = xdpi;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
