/*
 * Orders SearchEngineWithExtras items by their engine's site sort array, placing engines with no
 * array after those that have one.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

public class SearchEngineComparator2 implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Any argument that is not a SearchEngineWithExtras makes the cast throw
        // ClassCastException.
        return compareSiteSort((SearchEngineWithExtras) o1, (SearchEngineWithExtras) o2);
    }

    public int compareSiteSort(SearchEngineWithExtras extras1, SearchEngineWithExtras extras2) {
        int[] sort1 = extras1.engine.getSiteSort();
        int[] sort2 = extras2.engine.getSiteSort();
        if (sort1 == null && sort2 == null) {
            return 0;
        }
        // Engines without a site sort go last
        if (sort1 == null) {
            return 1;
        }
        if (sort2 == null) {
            return -1;
        }
        // Compares only up to the shorter array's length, so [1,2] and [1,2,9] count as equal,
        // while [1,2] against [1,5] returns 2-5 = -3.
        for (int i = 0; i < sort1.length && i < sort2.length; i++) {
            int s1 = sort1[i];
            int s2 = sort2[i];
            if (s1 != s2) {
                return  s1 - s2;
            }
        }
        return 0;
    }
}
