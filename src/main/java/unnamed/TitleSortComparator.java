/*
 * Sorts SearchEngineWithExtras entries by their engines' title-sort int arrays. Entries with a
 * null array go last. Otherwise elements are compared in descending order, and on an equal prefix
 * the longer array comes first.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

public class TitleSortComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareTitleSort((SearchEngineWithExtras) o1, (SearchEngineWithExtras) o2);
    }

    public int compareTitleSort(SearchEngineWithExtras o1, SearchEngineWithExtras o2) {
        int[] t1 = o1.engine.getTitleSort();
        int[] t2 = o2.engine.getTitleSort();
        if (t1 == null && t2 == null) {
            return 0;
        }
        if (t1 == null) {
            return 1;
        }
        if (t2 == null) {
            return -1;
        }
        int i = 0;
        while (i < t1.length && i < t2.length) {
            int r1 = t1[i];
            int r2 = t2[i];
            if (r1 == r2) {
                i++;
            } else {
                // Subtracting r1 from r2 gives descending order: r1=5 and r2=3 give -2, so o1
                // sorts first.
                return r2 - r1;
            }
        }
        // With a shared prefix, lengths 3 and 2 give -1, so the longer array sorts first.
        return t2.length - t1.length;
    }
}
