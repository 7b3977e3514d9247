/*
 * Orders MarkWithSearchEngine items by their engine's site-sort int arrays, comparing them element
 * by element.
 */
package unnamed;

import com.caldedex.data.bean.MarkWithSearchEngine;

import java.util.Comparator;

public class SiteSortComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        MarkWithSearchEngine searchSite1 = (MarkWithSearchEngine) o1;
        MarkWithSearchEngine searchSite2 = (MarkWithSearchEngine) o2;
        return compareMarks(searchSite1, searchSite2);
    }

    public int compareMarks(MarkWithSearchEngine m1, MarkWithSearchEngine m2) {
        int[] ints1 = m1.engine.getSiteSort();
        int[] ints2 = m2.engine.getSiteSort();
        // Items without an array sort after items with one. Two missing arrays compare as equal.
        if (ints1 == null && ints2 == null) {
            return 0;
        } else if (ints1 == null) {
            return 1;
        } else if (ints2 == null) {
            return -1;
        } else {
            int i, lenMax;
            // Only the shorter length is scanned, so [1, 2] and [1, 2, 5] compare as equal.
            for (i = 0, lenMax = ((ints1.length < ints2.length)
                    ? ints1.length : ints2.length); i < lenMax; i++) {
                if (ints1[i] != ints2[i]) {
                    // The first differing element decides the order: [1, 4] against [1, 2] gives 4
                    // - 2 = 2, so the first item sorts later.
                    return ints1[i] - ints2[i];
                }
            }

            return 0;
        }
    }
}
