/*
 * Orders engines by the five-code site key that updateEngineSortIndex derives from the home URL,
 * with engines that have no key placed last.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

//搜索引擎域名降序
public class PinyinEngineSiteDesc implements Comparator<SearchEngineWithExtras> {

    @Override
    public int compare(SearchEngineWithExtras engine1, SearchEngineWithExtras engine2) {
        int[] engine1SiteSort = engine1.engine.getSiteSort();
        int[] engine2SiteSort = engine2.engine.getSiteSort();

        if (engine1SiteSort == null && engine2SiteSort == null)
            return 0;
        if (engine1SiteSort == null)
            return 1;
        if (engine2SiteSort == null)
            return -1;
        for (int i = 0; i < engine1SiteSort.length; i++) {
            if (i >= engine2SiteSort.length)
                break;
            int engine1Index = engine1SiteSort[i];
            int engine2Index = engine2SiteSort[i];
            // Returns engine1Index - engine2Index: 65 against 66 gives -1, so the lower code comes
            // first. If every shared position matches, the two engines tie.
            if (engine1Index != engine2Index) {
                //engine1的索引在前面  engine2的索引在后面
                return engine1Index - engine2Index;
            }
        }
        return 0;
    }
}
