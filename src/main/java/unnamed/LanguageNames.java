/*
 * Turns a language tag into a display name for the auto-dubbing language label. The tag is first
 * reduced to its lowercased primary subtag. When Localization.CONFIG.useNativeNames() is on, the
 * name comes from the fixed Chinese-language table. Otherwise it comes from the platform Locale
 * name in the device's default locale. Any path that yields no usable name returns the shared
 * unknown-language string resource instead.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;

import java.util.Locale;
import java.util.Map;

public abstract class LanguageNames {
    /**
     * Keys are lowercase primary subtags only, matching what getDisplayName builds; a key not in
     * the table, including the empty string, gives null from get.
     */
    public static final Map LANGUAGE_NAMES = MapFactory.ofEntries(
            EntryFactory.entry("en", "英文"),
            EntryFactory.entry("ja", "日文"),
            EntryFactory.entry("ko", "韩文"),
            EntryFactory.entry("fr", "法文"),
            EntryFactory.entry("de", "德文"),
            EntryFactory.entry("es", "西班牙文"),
            EntryFactory.entry("ru", "俄文"),
            EntryFactory.entry("pt", "葡萄牙文"),
            EntryFactory.entry("it", "意大利文"),
            EntryFactory.entry("ar", "阿拉伯文"),
            EntryFactory.entry("vi", "越南文"),
            EntryFactory.entry("th", "泰文"),
            EntryFactory.entry("nl", "荷兰文"),
            EntryFactory.entry("id", "印尼文"),
            EntryFactory.entry("tr", "土耳其文"),
            EntryFactory.entry("pl", "波兰文"),
            EntryFactory.entry("uk", "乌克兰文")
    );

    public static final String getDisplayName(Context context, String language) {
        // Stays null when language is null, and is then turned into the empty string below, so
        // every later step works on a non-null code.
        String lowerCase = null;
        if (language != null) {
            // Keep only the primary language subtag, e.g. "en" from "en-US"
            String normalized = StringsKt.substringBefore(language, '-', language);
            if (normalized != null) {
                // Example: " EN-us" gives " EN" before the first '-', then "EN" after trimming,
                // then "en"; with no '-', the whole string is kept.
                String trimmed = StringsKt.trim(normalized).toString();
                if (trimmed != null) {
                    lowerCase = trimmed.toLowerCase(Locale.ROOT);
                }
            }
        }
        if (lowerCase == null) {
            lowerCase = "";
        }

        // The table path has no separate empty check, because an empty or unlisted code misses the
        // map and falls back to the unknown label.
        if (Localization.CONFIG.useNativeNames()) {
            String name = (String) LANGUAGE_NAMES.get(lowerCase);
            return name != null ? name : context.getString(R.string.label_auto_dubbing_language_unknown);
        }

        // Empty or "unknown"-like codes are stopped here, before Locale.forLanguageTag is asked to
        // parse them.
        if (lowerCase.length() == 0 || LanguageChecks.isSameOrUnknown(lowerCase, "unknown")) {
            return context.getString(R.string.label_auto_dubbing_language_unknown);
        }

        String displayName = Locale.forLanguageTag(lowerCase).getDisplayLanguage(Locale.getDefault());
        LanguageChecks.record(displayName);
        // A blank platform name, or one that matchesTag pairs with the code itself, is treated as
        // unknown.
        if (StringsKt.isBlank(displayName) || ImageUrlUtils.matchesTag(displayName, lowerCase, true)) {
            return context.getString(R.string.label_auto_dubbing_language_unknown);
        }
        return displayName;
    }
}
