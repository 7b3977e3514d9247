/*
 * Orders marks by their search engine's site-sort arrays, compared element by element. A larger
 * value at the first differing position sorts first, and marks without an array sort last.
 */
package unnamed;

import com.caldedex.data.bean.MarkWithSearchEngine;

import java.util.Comparator;

public class MarkSiteSortComparator implements Comparator<MarkWithSearchEngine> {

    @Override
    public int compare(MarkWithSearchEngine m1, MarkWithSearchEngine m2) {
        return compareSites(m1, m2);
    }

    public int compareSites(MarkWithSearchEngine m1, MarkWithSearchEngine m2) {
        int[] code1 = m1.engine.getSiteSort();
        int[] code2 = m2.engine.getSiteSort();

        if (code1 == null && code2 == null) {
            return 0;
        } else if (code1 == null) {
            return 1;
        } else if (code2 == null) {
            return -1;
        }

        for (int i = 0; i < code1.length && i < code2.length; i++) {
            if (code1[i] != code2[i]) {
                // Example: {1,5} against {1,3} differ at index 1, giving 3 - 5 = -2, so m1 sorts
                // first.
                return code2[i] - code1[i];
            }
        }
        // Arrays that match over their shared length, such as {1} and {1,2}, count as equal.
        return 0;
    }
     // end of compareSites
}
