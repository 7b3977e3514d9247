/*
 * Data access contract for links between search engines and tags. Links are deleted by engine
 * name, by tag id or all at once, read in limit/offset pages or by engine names, and inserted
 * singly or in bulk.
 */
package unnamed;

import com.caldedex.data.entity.SearchEngineTagCrossRef;

import java.util.List;

public interface SearchEngineTagCrossRefDao {

    void delete(SearchEngineTagCrossRef searchEngineTagCrossRef);

    void deleteByName(String searchEngineName);

    void deleteByTag(String tagId);

    void deleteAll();

    List<SearchEngineTagCrossRef> findPage(int limit, int offset);

    List<SearchEngineTagCrossRef> findByIds(List<String> searchEngineNames);

    Long insert(SearchEngineTagCrossRef engineTagCrossRef);

    void insertAll(List<SearchEngineTagCrossRef> searchEngineTagCrossRefList);
}
