package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public abstract class LocaleLists {
    /**
     * Merges two locale lists together in such a manner
     * that the first list always comes before the appended list.
     * Returns an empty list when the first list is null or empty.
     *
     * @param first  the list of locale that should be inserted in front
     * @param second the list of locale that should be appended in the back
     * @return the merged localelist
     */
    public static LocaleList2 merge(LocaleList2 first, LocaleList2 second) {
        // A null or empty first list discards second entirely, even when second has entries.
        if (first == null || first.isEmpty()) {
            return LocaleList2.getEmptyLocaleList();
        }
        return mergeLocales(first, second);
    }

    // Concatenates both lists, skipping null entries and duplicates.
    public static LocaleList2 mergeLocales(LocaleList2 listOne, LocaleList2 listTwo) {
        // Keeps insertion order and only the first copy of each locale, so [en, fr] plus [fr, de]
        // gives [en, fr, de].
        final Set<Locale> result = new LinkedHashSet<Locale>();
        // listTwo must not be null, because its size is read on every pass.
        for (int i = 0; i < listOne.size() + listTwo.size(); i++) {
            final Locale locale = i < listOne.size() ? listOne.get(i)
                    : listTwo.get(i - listOne.size());
            if (locale != null) {
                result.add(locale);
            }
        }
        return LocaleList2.of(result.toArray(new Locale[result.size()]));
    }
}
