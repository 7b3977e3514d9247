/*
 * Sorts search engines by their site-sort arrays, comparing them element by element.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

/**
 * 网络搜索查找排序比较器
 * 排序规则为 level 从高到低
 *
 */
public class SiteSortComparator2 implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        SearchEngineWithExtras siteList1 = (SearchEngineWithExtras) o1;
        SearchEngineWithExtras siteList2 = (SearchEngineWithExtras) o2;

        return compareSiteSort(siteList1,siteList2);
    }


    public int compareSiteSort(SearchEngineWithExtras siteListA, SearchEngineWithExtras siteListB) {
        int[] levels1 = siteListA.engine.getSiteSort();
        int[] levels2 = siteListB.engine.getSiteSort();
        // Entries without a sort array go after those that have one, and two missing arrays
        // compare equal.
        if (levels1 == null && levels2 == null) {
            return 0;
        } else if (levels1 == null) {
            return 1;
        } else if (levels2 == null) {
            return -1;
        } else {
            int i = 0;
            int l = 0;
            // Only the shared prefix is compared, so when it matches, arrays of different lengths
            // compare equal: [3] against [3,1] returns 0.
            while (!(i >= levels1.length || i >= levels2.length)) {
                if (levels1[i] != levels2[i]) {
                    // Subtracting A from B puts larger values first: A=[5] and B=[2] give -3, so A
                    // sorts earlier.
                    l = levels2[i] - levels1[i];
                    break;
                }
                i++;
            }
            return l;
        }
    }
}
