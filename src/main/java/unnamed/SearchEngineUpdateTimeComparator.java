/*
 * Sorts SearchEngineWithExtras items by update timestamp, descending, filling in a zero timestamp
 * from the engine's update-time string before comparing.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

// Orders search engines by update time, newest first.
public class SearchEngineUpdateTimeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        SearchEngineWithExtras e1 = (SearchEngineWithExtras) o1;
        SearchEngineWithExtras e2 = (SearchEngineWithExtras) o2;
        return compareEngines(e1, e2);
    }

    public int compareEngines(SearchEngineWithExtras engine1, SearchEngineWithExtras engine2) {
        // Zero is treated as unset; the parsed value is written back onto the engine, so this
        // comparator mutates its inputs and later comparisons skip the parse.
        if (engine1.engine.getUpdateTimeStamp() == 0)
            engine1.engine.setUpdateTimeStamp(DateTimeUtils.parseTimeStamp(
                engine1.engine.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        if (engine2.engine.getUpdateTimeStamp() == 0)
            engine2.engine.setUpdateTimeStamp(DateTimeUtils.parseTimeStamp(
                engine2.engine.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        // With stamps 2000 and 1000 this returns -1, so the larger stamp sorts first; equal stamps
        // return 0.
        if (engine1.engine.getUpdateTimeStamp() > engine2.engine.getUpdateTimeStamp())
            return -1;
        else if (engine1.engine.getUpdateTimeStamp() < engine2.engine.getUpdateTimeStamp())
            return 1;
        return 0;
    }
}
