/*
 * Sorts tags by name with a Chinese-locale ICU collator, comparing collation keys so order follows
 * the collator's rules rather than raw character codes.
 */
package pro.caldedex.androidapp.utils;

import android.icu.text.Collator;

import com.caldedex.data.entity.Tag;

import java.util.Comparator;
import java.util.Locale;

public class TagSotrComparator implements Comparator<Tag> {
    Collator collator = Collator.getInstance(Locale.CHINESE);

    @Override
    public int compare(Tag o1, Tag o2) {
        Collator.getAvailableLocales();
        return collator.getCollationKey(o1.getName()).compareTo(collator.getCollationKey(o2.getName()));
    }
}
