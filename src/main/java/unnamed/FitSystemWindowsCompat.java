/*
 * Calls hidden View methods through reflection and silently ignores any lookup or invocation
 * failure, so callers get a no-op when a method is absent. The computeFitSystemWindows method is
 * looked up once when the class loads and cached in a static field. makeOptionalFitsSystemWindows
 * is looked up again on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class FitSystemWindowsCompat {
    public static final boolean SDK_AT_LEAST_27 = Build.VERSION.SDK_INT >= 27;

    /**
     * Stays null if the lookup in the static block fails; computeFitSystemWindows checks for that
     * before invoking.
     */
    public static Method computeFitSystemWindowsMethod;

    static {
        try {
            Class[] paramClass = {Rect.class, Rect.class};

            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", paramClass);

            // check if accessible
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // just do nothing
        }
    }

    public static void makeOptionalFitsSystemWindows(View view) {
        try {
            // getMethod finds only public methods, declared or inherited, on the view's runtime
            // class.
            Method m = view.getClass().getMethod("makeOptionalFitsSystemWindows");
            // check if accessible
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }
            m.invoke(view);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // ignore
        }
    }

    public static boolean isFitsSystemWindowsSet(View view) {
        // True only when Ids.getId returns exactly 1 for this view.
        return Ids.getId(view) == 1;
    }

    public static void computeFitSystemWindows(final View view, Rect rect, Rect rect1) {
        if (computeFitSystemWindowsMethod != null) {
            try {
                computeFitSystemWindowsMethod.invoke(view, rect, rect1);
            } catch (Exception e) {
                // Ignore it
            }
        }
    }
}
