/*
 * Orders engines by update timestamp, oldest first, comparing the stored values as they are, so a
 * zero timestamp sorts before any positive one.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

//搜索引擎更新时间升序
public class PinyinEngineUpdateTimeAsc implements Comparator<SearchEngineWithExtras> {

    @Override
    public int compare(SearchEngineWithExtras engine1, SearchEngineWithExtras engine2) {
        if (engine1.engine.getUpdateTimeStamp() > engine2.engine.getUpdateTimeStamp()) {
            return 1;
        } else if (engine1.engine.getUpdateTimeStamp() < engine2.engine.getUpdateTimeStamp())
            return -1;
        return 0;
    }
}
