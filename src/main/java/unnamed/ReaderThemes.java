package unnamed;

import android.content.Context;

import com.caldedex.framework.utils.ThemeModeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import pro.caldedex.androidapp.helper.ReaderTheme;

public final class ReaderThemes {
    public static final ReaderThemes INSTANCE = new ReaderThemes();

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

    public static final ReaderTheme[] lightThemes() {
        // Order matters: the stored light index is a position in this array, so reordering or
        // removing entries changes the theme users see. Every call builds a new array.
        return new ReaderTheme[]{new ReaderTheme("snow", true, "#FFFFFF", "#403737", "#191919", "#6A6A6B", "#FFFFFF", "#191919", 2131755615, 2131755616, 2131755607), new ReaderTheme("latte", true, "#FDF6E3", "#6B6565", "#403737", "#6B6565", "#FDF6E3", "#854E00", 2131755599, 2131755600, 2131755603), new ReaderTheme("mint", true, "#F0FAEE", "#707370", "#3A3D3C", "#6B6565", "#F0FAEE", "#105C43", 2131755609, 2131755610, 2131755604), new ReaderTheme("sky", true, "#EDF2FA", "#5B6675", "#2E3742", "#5B6675", "#EDF2FA", "#2C46F1", 2131755613, 2131755614, 2131755606)};
    }

    public static final ReaderTheme[] darkThemes() {
        // Same ordering rule as the light list, using the stored dark index.
        return new ReaderTheme[]{new ReaderTheme("dusk", false, "#282828", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#6A6A6B", "#D9FFFFFF", 2131755595, 2131755596, 2131755601), new ReaderTheme("onyx", false, "#000000", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#6A6A6B", "#D9FFFFFF", 2131755611, 2131755612, 2131755605), new ReaderTheme("glacier", false, "#2C3E50", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#4C9BCBEB", "#9BCBEB", 2131755597, 2131755598, 2131755602), new ReaderTheme("stellar", false, "#34233C", "#A6FFFFFF", "#D9FFFFFF", "#A6FFFFFF", "#4CDBB7EB", "#DBB7EB", 2131755617, 2131755618, 2131755608)};
    }

    public final void applyTheme(boolean lightMode, int index) {
        ReaderTheme[] readerThemes;
        if (lightMode) {
            readerThemes = lightThemes();
        } else {
            readerThemes = darkThemes();
        }

        ReaderTheme[] themes = readerThemes;
        // Clamps into 0..length-1 so a bad index is never stored; with four themes, 7 becomes 3
        // and -1 becomes 0.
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
        // A stored index from a longer list is not trusted and falls through to the reset.
        if (index >= 0 && index < themes.length) {
            return themes[index];
        }
        // Stored index out of range: reset to the first theme
        this.applyTheme(lightMode, 0);
        return themes[0];
    }

    public final ReaderTheme getTheme(Context context) {
        // Light themes are used unless the context is in dark mode.
        return this.getTheme(!ThemeModeUtil.isDarkMode(context));
    }

    public final ReaderTheme[] getLightThemes() {
        return LIGHT_THEMES_LAZY.getValue();
    }

    public final ReaderTheme[] getDarkThemes() {
        return DARK_THEMES_LAZY.getValue();
    }
}
