/*
 * Orders engines by the five-code title key that updateEngineSortIndex stores, with engines that
 * have no key placed last.
 */
package pro.caldedex.androidapp.utils.pinyin;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

//搜索引擎升序
public class PinyinEngineLetterAsc implements Comparator<SearchEngineWithExtras> {

    @Override
    public int compare(SearchEngineWithExtras engine1, SearchEngineWithExtras engine2) {
        int[] engine1TitleSort = engine1.engine.getTitleSort();
        int[] engine2TitleSort = engine2.engine.getTitleSort();
        if (engine1TitleSort == null && engine2TitleSort == null) {
            return 0;
        }
        if (engine1TitleSort == null)
            return 1;
        if (engine2TitleSort == null)
            return -1;
        for (int i = 0; i < engine1TitleSort.length; i++) {
            if (i >= engine2TitleSort.length)
                break;
            int engine1Index = engine1TitleSort[i];
            int engine2Index = engine2TitleSort[i];
            // Returns engine2Index - engine1Index, so the larger code sorts first: A (65) against
            // B (66) gives 1, and B comes before A. Keys built by updateEngineSortIndex hold codes
            // from -1 to 126, so the subtraction cannot overflow.
            if (engine1Index != engine2Index) {
                //engine1的索引在前面  engine2的索引在后面
                return engine2Index - engine1Index;
            }
        }
        return 0;
    }
}
