/*
 * Applies the app base style plus an optional reader-theme overlay to the application and to
 * activities. It also records, per activity, which overlay it applied, so that a later check can
 * spot a changed reader theme and recreate that activity. The static weak map is the shared state,
 * and recreation only happens for activities first passed through applyThemeToActivity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.util.WeakHashMap;
import pro.caldedex.androidapp.R;

/**
 * Uygulama ve aktivite temalarını uygular, tema değişiminde aktiviteyi yeniden oluşturur.
 */
public final class ThemeHelper {

    public static final ThemeHelper INSTANCE = new ThemeHelper();

    // Her aktiviteye en son uygulanan tema stili
    public static final WeakHashMap<Activity, Integer> activityThemes = new WeakHashMap<>();

    public static final int THEME_VERSION = 8;

    /**
     * Aktivite teması değiştiyse recreate eder.
     * @return aktivite yeniden oluşturulduysa true
     */
    public boolean recreateIfThemeChanged(Activity activity) {
        Integer lastApplied = activityThemes.get(activity);
        // Activities never themed through applyThemeToActivity are left alone.
        if (lastApplied == null) return false;

        int currentTheme = getThemeResId(activity);
        // Example: the map holds the Mint overlay and the reader now reports "dusk", so the ids
        // differ and the activity is recreated.
        if (currentTheme == lastApplied) return false;

        // The extra is set before recreate so the recreated instance receives it on the same
        // intent.
        activity.getIntent().putExtra("recreateByConfigChanged", true);
        activity.recreate();
        return true;
    }

    // Seçili okuyucu temasının (ReaderThemes) adına karşılık gelen stil kaynağı; eşleşme yoksa 0
    public int getThemeResId(Context ctx) {
        String theme = ReaderThemes.INSTANCE.getTheme(ctx).getCode();
        switch (theme) {
            case "latte":   return R.style.ThemeOverlay_Caldedex_Latte;
            case "mint":    return R.style.ThemeOverlay_Caldedex_Mint;
            case "glacier": return R.style.ThemeOverlay_Caldedex_Glacier;
            case "sky":     return R.style.ThemeOverlay_Caldedex_Sky;
            case "stellar": return R.style.ThemeOverlay_Caldedex_Stellar;
            case "dusk":    return R.style.ThemeOverlay_Caldedex_Dusk;
            // Unknown codes give 0, which applyThemeOverlay treats as no extra overlay.
            default:        return 0;
        }
    }

    public void applyBaseTheme(Application app) {
        app.setTheme(R.style.AppTheme);
        applyThemeOverlay(app.getTheme(), app);
    }

    public void applyThemeToActivity(Activity activity) {
        applyThemeOverlay(activity.getTheme(), activity);
        // The id is stored even when it is 0, so a later switch to a known theme still triggers
        // recreation.
        activityThemes.put(activity, getThemeResId(activity));
    }

    public void applyThemeOverlay(Resources.Theme theme, Context ctx) {
        // The shared overlay goes first so that the specific overlay, also forced, overrides its
        // attributes.
        theme.applyStyle(R.style.ThemeOverlay_Caldedex, true);
        int overlay = getThemeResId(ctx);
        if (overlay != 0) theme.applyStyle(overlay, true);
    }
}
