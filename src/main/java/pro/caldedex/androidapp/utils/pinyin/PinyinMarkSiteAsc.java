/*
 * Orders marks by the five-code site key of the engine each mark is linked to, with marks whose
 * engine has no key placed last.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.MarkWithSearchEngine;

import java.util.Comparator;

//搜索Mark  域名升序
public class PinyinMarkSiteAsc implements Comparator<MarkWithSearchEngine> {

    @Override
    public int compare(MarkWithSearchEngine mark1, MarkWithSearchEngine mark2) {
        int[] mark1SiteSort = mark1.engine.getSiteSort();
        int[] mark2SiteSort = mark2.engine.getSiteSort();

        if (mark1SiteSort == null && mark2SiteSort == null)
            return 0;
        if (mark1SiteSort == null)
            return 1;
        if (mark2SiteSort == null)
            return -1;
        for (int i = 0; i < mark1SiteSort.length; i++) {
            if (i >= mark2SiteSort.length)
                break;
            int mark1Index = mark1SiteSort[i];
            int mark2Index = mark2SiteSort[i];
            // Returns mark2Index - mark1Index, so 65 against 66 gives 1 and the higher code sorts
            // first. Marks whose engines share a key tie.
            if (mark1Index != mark2Index) {
                //mark1的索引在前面  mark2的索引在后面
                return mark2Index - mark1Index;
            }
        }
        return 0;
    }
}
