/*
 * Compares two search-engine entries by creation timestamp. As a side effect, it fills in any
 * missing timestamp on each engine by parsing the creation-time text, so later comparisons reuse
 * the stored value.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;

import java.util.Comparator;

/** Orders search engines by creation time, newest first; missing timestamps are parsed from the creation time. */
public class CreateTimeComparator implements Comparator<SearchEngineWithExtras> {
    @Override
    public int compare(SearchEngineWithExtras searchEngineWithExtras, SearchEngineWithExtras searchEngineWithExtras2) {
        SearchEngineWithExtras Model_SearchEngine = searchEngineWithExtras;
        SearchEngineWithExtras Model_SearchEngine2 = searchEngineWithExtras2;
        // A stored zero counts as unset. Parsing writes back into the engine, so sorting changes
        // the elements being compared.
        if (Model_SearchEngine.engine.getCreateTimeStamp() == 0) {
            Model_SearchEngine.engine.setCreateTimeStamp(DateUtils.parseTimeStamp(Model_SearchEngine.engine.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        }
        if (Model_SearchEngine2.engine.getCreateTimeStamp() == 0) {
            Model_SearchEngine2.engine.setCreateTimeStamp(DateUtils.parseTimeStamp(Model_SearchEngine2.engine.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss:SSSZ"));
        }
        // The larger timestamp sorts first: 200 against 100 returns -1, which puts the 200 entry
        // ahead. Equal stamps return 0.
        if (Model_SearchEngine.engine.getCreateTimeStamp() > Model_SearchEngine2.engine.getCreateTimeStamp()) {
            return -1;
        }
        return Model_SearchEngine.engine.getCreateTimeStamp() < Model_SearchEngine2.engine.getCreateTimeStamp() ? 1 : 0;
    }
}
