/*
 * Orders engines by update timestamp, newest first.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

import pro.caldedex.androidapp.utils.TimeUtil;

//搜索引擎更新时间降序
public class PinyinEngineUpdateTimeDesc implements Comparator<SearchEngineWithExtras> {

    @Override
    public int compare(SearchEngineWithExtras engine1, SearchEngineWithExtras engine2) {
        // A zero timestamp is filled in from the update-time string, parsed with the pattern
        // shown, and written back to the engine. The comparator therefore changes its inputs, and
        // later comparisons reuse the parsed value.
        if (engine1.engine.getUpdateTimeStamp() == 0) {
            engine1.engine.setUpdateTimeStamp(TimeUtil.dataToTimestamp(engine1.engine.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        }
        if (engine2.engine.getUpdateTimeStamp() == 0) {
            engine2.engine.setUpdateTimeStamp(TimeUtil.dataToTimestamp(engine2.engine.getUpdateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        }
        if (engine1.engine.getUpdateTimeStamp() > engine2.engine.getUpdateTimeStamp()) {
            return -1;
        } else if (engine1.engine.getUpdateTimeStamp() < engine2.engine.getUpdateTimeStamp())
            return 1;
        return 0;
    }
}
