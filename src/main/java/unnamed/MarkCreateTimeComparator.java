/*
 * Orders MarkWithSearchEngine items by their mark's creation timestamp, oldest first, for use as a
 * raw Comparator.
 */
package unnamed;

import com.caldedex.data.bean.MarkWithSearchEngine;

import java.util.Comparator;

public class MarkCreateTimeComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // The casts throw ClassCastException if either argument is not a MarkWithSearchEngine.
        return compareByCreateTime((MarkWithSearchEngine) o1, (MarkWithSearchEngine) o2);
    }

    public int compareByCreateTime(MarkWithSearchEngine markWithSearchEngine,
                                   MarkWithSearchEngine markWithSearchEngine1) {

        // 按创建时间升序排列
        if (markWithSearchEngine.mark.getCreateTimeStamp() >
                markWithSearchEngine1.mark.getCreateTimeStamp()) {
            // For example, timestamps 200 and 100 return 1, placing the first mark after the
            // second; equal timestamps return 0.
            return 1;
        } else if (markWithSearchEngine.mark.getCreateTimeStamp()
                < markWithSearchEngine1.mark.getCreateTimeStamp()) {
            return -1;
        }else {
            return 0;
        }
    }
}
