/*
 * Sets up a WebView for the app's pages through initWebView, which both constructors run. It turns
 * on JavaScript, DOM storage, and database and app caches under the files directory, configures
 * zoom, and picks a default zoom from the screen density. Events go to an optional
 * OnWebViewListener: text-selection action modes are emptied and reported as long touches, finger
 * lifts are reported too, and scrolling reports page end, page top or large scroll steps. The
 * Context must be an Activity because initWebView casts it to read display metrics.
 */
package pro.caldedex.androidapp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import pro.caldedex.androidapp.callback.OnWebViewListener;

public class CaldedexWebView extends WebView {
    /**
     * Appended to the app's files directory to form both the database path and the app-cache path.
     */
    public static final String APP_CACAHE_DIRNAME = "/webcache";
    private OnWebViewListener mListener;

    /**
     * Minimum change in scroll offset, in pixels, between two onScrollChanged calls for a scroll
     * direction to be reported.
     */
    private int scrollHeight = 80;

    public CaldedexWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public CaldedexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public void setOnWebViewListener(OnWebViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Takes one of the WebSettings cache-mode constants; initWebView sets no cache mode, so this
     * is the only place the mode changes here.
     */
    public void setLoadCacheMode(int mode) {
        getSettings().setCacheMode(mode);
    }

    //disable long press
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    /**
     * Clearing the menu keeps the action mode running but with no actions such as copy; a null
     * mode or null menu passes through without notifying the listener.
     */
    private ActionMode resolveActionMode(ActionMode mode) {
        Menu menu = mode == null ? null : mode.getMenu();
        if (menu != null) {
            if (mListener != null) {
                mListener.onLongTouched();
            }
            menu.clear();
        }
        return mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_UP is also reported as onLongTouched, and the event is still passed on
        // unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mListener != null) {
                mListener.onLongTouched();
            }
        }
        return super.onTouchEvent(event);
    }

    private synchronized void initWebView(Context context) {
        // Remote debugging of page contents follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Allows some insecure subresources on secure pages; this setter exists only from API
            // 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true); //开启数据库缓存
        settings.setAppCacheEnabled(true);//开启H5缓存
        getSettings().setDatabasePath(getContext().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        getSettings().setAppCachePath(getContext().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setGeolocationEnabled(true);

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setSavePassword(true);

        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);

        DisplayMetrics metrics = new DisplayMetrics();
        // Throws ClassCastException when the context is not an Activity, so this view cannot be
        // built from an application context.
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        // The three literal densities and the XHIGH and TV constants each get a fixed default
        // zoom, and any other density falls back to MEDIUM.
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        try {
            // Called through reflection by method name; any lookup or invocation failure is
            // printed, and the rest of the setup stays in effect.
            if (Build.VERSION.SDK_INT >= 16) {
                Class<?> clazz = settings.getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(settings, false);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener == null) return;

        // Page end means the scaled content height matches the visible bottom within 2 px; e.g.
        // content 1000 at scale 2.0 is 2000 px, so height 800 plus scrollY 1199 counts as the end.
        if ((Math.abs((this.getContentHeight() * getScale()) - (this.getHeight() + this.getScrollY())) <= 2)) {
            mListener.onPageEnd();
        } else if (getScrollY() == 0) {
            mListener.onPageTop();
        } else if (Math.abs(t - oldt) > scrollHeight) {
            if (t > oldt) {
                mListener.onScrollUpChanged();
            } else {
                mListener.onScrollDownChanged();
            }
        }
    }
}
