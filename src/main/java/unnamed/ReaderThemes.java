/*
 * Holds the reader's fixed light and dark theme lists and maps an index stored in ReaderSettings
 * to a theme for the current mode. applyTheme clamps an index into the list's range and saves it
 * under the light or dark setting. getTheme reads that setting back, and when the stored value is
 * out of range it falls back to the first theme and saves index 0. The Context overload picks
 * light mode when ThemeModeUtil does not report dark mode.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.utils.ThemeModeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.helper.ReaderTheme;

public final class ReaderThemes {
    public static final ReaderThemes INSTANCE = new ReaderThemes();

    /**
     * Kotlin's lazy builds the array on the first getValue call and then keeps it, so
     * getLightThemes hands every caller the same array instance, and a change made by one caller
     * is seen by later ones.
     */
    public static final Lazy<ReaderTheme[]> LIGHT_THEMES_LAZY = LazyKt.lazy(
            () -> {
                return lightThemes();
            }
    );

    public static final Lazy<ReaderTheme[]> DARK_THEMES_LAZY = LazyKt.lazy(
            () -> {
                return darkThemes();
            }
    );

    public static final int MAX_INDEX = 8;

    /**
     * Returns a new four-entry array on each call. The stored index is a position in this array,
     * so reordering or inserting entries changes which theme a saved index selects.
     */
    public static final ReaderTheme[] lightThemes() {
        return new ReaderTheme[]{new ReaderTheme("snow", true, "#FFFFFF", "#403737", "#191919", "#6A6A6B", "#FFFFFF", "#191919", R.mipmap.reader_theme_snow, R.mipmap.reader_theme_snow_selected, R.mipmap.reader_theme_mini_snow), new ReaderTheme("latte", true, "#FDF6E3", "#6B6565", "#403737", "#6B6565", "#FDF6E3", "#854E00", R.mipmap.reader_theme_latte, R.mipmap.reader_theme_latte_selected, R.mipmap.reader_theme_mini_latte), new ReaderTheme("mint", true, "#F0FAEE", "#707370", "#3A3D3C", "#6B6565", "#F0FAEE", "#105C43", R.mipmap.reader_theme_mint, R.mipmap.reader_theme_mint_selected, R.mipmap.reader_theme_mini_mint), new ReaderTheme("sky", true, "#EDF2FA", "#5B6675", "#2E3742", "#5B6675", "#EDF2FA", "#2C46F1", R.mipmap.reader_theme_sky, R.mipmap.reader_theme_sky_selected, R.mipmap.reader_theme_mini_sky)};
    }

    public static final ReaderTheme[] darkThemes() {
        // Builds a fresh four-entry array on each call, separate from the cached copy in
        // DARK_THEMES_LAZY. Its order also fixes what each saved dark index means.
        return new ReaderTheme[]{new ReaderTheme("dusk", false, "#282828", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#6A6A6B", "#D9FFFFFF", R.mipmap.reader_theme_dusk, R.mipmap.reader_theme_dusk_selected, R.mipmap.reader_theme_mini_dusk), new ReaderTheme("onyx", false, "#000000", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#6A6A6B", "#D9FFFFFF", R.mipmap.reader_theme_onyx, R.mipmap.reader_theme_onyx_selected, R.mipmap.reader_theme_mini_onyx), new ReaderTheme("glacier", false, "#2C3E50", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#4C9BCBEB", "#9BCBEB", R.mipmap.reader_theme_glacier, R.mipmap.reader_theme_glacier_selected, R.mipmap.reader_theme_mini_glacier), new ReaderTheme("stellar", false, "#34233C", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#4CDBB7EB", "#DBB7EB", R.mipmap.reader_theme_stellar, R.mipmap.reader_theme_stellar_selected, R.mipmap.reader_theme_mini_stellar)};
    }

    public final void applyTheme(boolean lightMode, int index) {
        ReaderTheme[] readerThemes;
        if (lightMode) {
            // Only the array's length is used here, as the upper bound for clamping.
            readerThemes = lightThemes();
        } else {
            readerThemes = darkThemes();
        }

        ReaderTheme[] themes = readerThemes;
        // Clamps the index into 0..length-1. With four themes, 9 becomes min(3, 9) = 3 and -2
        // becomes max(0, -2) = 0, so the saved value always names a real entry.
        index = Math.min(themes.length - 1, Math.max(0, index));
        // The chosen theme's place is stored as the reader background of the light or dark mode.
        if (lightMode) {
            ReaderSettings.INSTANCE.setReaderBackgroundLight(index);
        } else {
            ReaderSettings.INSTANCE.setReaderBackgroundDark(index);
        }
    }

    public final ReaderTheme getTheme(boolean lightMode) {
        ReaderSettings settings = ReaderSettings.INSTANCE;
        int index;
        if (lightMode) {
            index = settings.getReaderBackgroundLight();
        } else {
            index = settings.getReaderBackgroundDark();
        }

        ReaderTheme[] readerThemes;
        if (lightMode) {
            readerThemes = lightThemes();
        } else {
            readerThemes = darkThemes();
        }

        ReaderTheme[] themes = readerThemes;
        // A value saved through applyTheme is always in range. This check covers a setting that
        // holds anything else.
        if (index >= 0 && index < themes.length) {
            return themes[index];
        }
        // Stored index out of range: reset to the first theme
        this.applyTheme(lightMode, 0);
        return themes[0];
    }

    public final ReaderTheme getTheme(Context context) {
        return this.getTheme(!ThemeModeUtil.isDarkMode(context));
    }

    public final ReaderTheme[] getLightThemes() {
        return LIGHT_THEMES_LAZY.getValue();
    }

    public final ReaderTheme[] getDarkThemes() {
        return DARK_THEMES_LAZY.getValue();
    }
}
