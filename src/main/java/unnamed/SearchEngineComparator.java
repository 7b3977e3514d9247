/*
 * Orders SearchEngineWithExtras items by their engine's update timestamp, earliest first.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

public class SearchEngineComparator implements Comparator
{
    @Override
    public int compare(Object data, Object data2)
    {
        // Both raw arguments are cast; any other type throws ClassCastException.
        return compareByUpdateTime((SearchEngineWithExtras)data, ((SearchEngineWithExtras)data2));
    }

    public int compareByUpdateTime(SearchEngineWithExtras data, SearchEngineWithExtras data2)
    {
        // Yields 1, -1 or 0 instead of a difference; stamps 5 and 3 give 1, so the later sorts
        // after.
        if(data.engine.getUpdateTimeStamp()>data2.engine.getUpdateTimeStamp())
        {
            return 1;
        }
        else if(data.engine.getUpdateTimeStamp()<data2.engine.getUpdateTimeStamp())
        {
            return -1;
        }
        return 0;
    }
}
