/*
 * Resolves the app locale from a configured tag or the system's first locale, records it through
 * LocalePreferences, and pushes it into a context's resource configuration. The Simplified Chinese
 * checks and the display name all build on that same resolved locale.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    public static final LocaleHelper INSTANCE;

    public final void applyLocale(Context context) {
        Locale locale = this.getLocale();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(new Locale[]{locale}));
        context.createConfigurationContext(configuration);

        // updateConfiguration changes the shared Resources in place, so later resource lookups
        // through this context use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public final boolean isSimplifiedChinese(String localeTag) {
        // Either test is enough: a tag matched against zh-CN, or any tag containing the
        // case-sensitive script subtag Hans, such as zh-Hans-TW.
        return LocalePreferences.matchesTag(localeTag, Locale.SIMPLIFIED_CHINESE.toLanguageTag()) || StringsKt.contains$default(localeTag, "Hans", false, 2, null);
    }

    public final boolean isSimplifiedChineseLocale() {
        String localeTag = this.getLocale().toLanguageTag();
        return this.isSimplifiedChinese(localeTag);
    }

    public final String getLocaleName() {
        String languageName;
        if(this.isSimplifiedChineseLocale()) {
            languageName = "Simplified Chinese";
        } else {
            languageName = "English";
        }

        return languageName;
    }

    public final Locale getLocale() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);

        // A configured tag overrides the system locale
        String tag = LocaleTags.DEFAULT.getTag();
        // A blank tag, including one of only whitespace, falls back to the system locale; either
        // way the chosen locale is saved before returning.
        if(StringsKt.isBlank(tag)) {
            LocalePreferences.saveLocale(locale);
        }
        else {
            Locale tagLocale = Locale.forLanguageTag(tag);
            LocalePreferences.saveLocale(tagLocale);
            return tagLocale;
        }

        return locale;
    }

    static {
        INSTANCE = new LocaleHelper();
    }
}
