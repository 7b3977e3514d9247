/*
 * Orders engines by creation timestamp, oldest first, comparing the stored values as they are, so
 * a zero timestamp sorts before any positive one.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

//搜索引擎添加时间升序
public class PinyinEngineTimeAsc implements Comparator<SearchEngineWithExtras> {

    @Override
    public int compare(SearchEngineWithExtras engine1, SearchEngineWithExtras engine2) {
        if (engine1.engine.getCreateTimeStamp() > engine2.engine.getCreateTimeStamp()) {
            return 1;
        } else if (engine1.engine.getCreateTimeStamp() < engine2.engine.getCreateTimeStamp())
            return -1;
        return 0;
    }
}
