/*
 * Orders marks by the mark's own creation timestamp, oldest first, comparing the stored values
 * without filling in zeros.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.MarkWithSearchEngine;

import java.util.Comparator;

//搜索Mark  创建时间升序
public class PinyinMarkTimeAsc implements Comparator<MarkWithSearchEngine> {

    @Override
    public int compare(MarkWithSearchEngine mark1, MarkWithSearchEngine mark2) {
        if (mark1.mark.getCreateTimeStamp() > mark2.mark.getCreateTimeStamp()) {
            return 1;
        } else if (mark1.mark.getCreateTimeStamp() < mark2.mark.getCreateTimeStamp())
            return -1;
        return 0;
    }
}
