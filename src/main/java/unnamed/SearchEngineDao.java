/*
 * Declares the query, count, update, insert and reset operations on SearchEngine records that
 * callers use through one interface. Most queries return a raw List, so callers must cast the
 * elements themselves. Single-record lookups return SearchEngine or SearchEngineWithExtras
 * instead. Several methods share a name stem and differ only in extra int parameters or in
 * primitive versus boxed flags.
 */
package unnamed;

import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.SearchEngine;

import java.util.List;

public interface SearchEngineDao {

    List getSearchEnginesByFolder(String id, boolean isDeleted);

    /**
     * This is the same lookup as the one above, with two trailing int parameters added.
     */
    List getSearchEnginesByFolderPaged(String id, boolean isDeleted, int offset, int limit);

    void deleteSearchEngine(String deletedIsDeleted);

    void updateSearchEngineState(String isStar, boolean isStarVisible);

    List getSearchEngineList(String keyword, boolean deletedIsNot);

    /**
     * Filters arrive as one ProductDetailsCallback object rather than as separate arguments, as
     * they also do in getSearchEngineListByFilter.
     */
    List getSearchEngineListByQuery(ProductDetailsCallback query);

    /**
     * The boxed Boolean and Long parameters accept null, unlike the primitive boolean flags used
     * in most other methods.
     */
    int countSearchEngineByCondition(String folderId, Boolean isStarVisible, Boolean isDeleted, Long tagId, Boolean archiveOnly);

    List getAllSearcheEngineBookmark();

    List getHomeDataById(List typeIds);

    int getNoTagSearchEngineCount(boolean isStar);

    List getRecentMarkSearchEngine();

    SearchEngine getSearchEngineById(String id);

    List getSearchEngineByTag(String oriented, boolean isRoot);

    List getSearchEngineBykey(String id, boolean bookmarkId, Boolean bookIsRoot);

    SearchEngineWithExtras getSearchEngineWithExtrasById(String id);

    void saveReadLine(String searchId, int lineNum, int bookId);

    void updateSearchEngineForArchive(List homeType, Boolean nullTypes);

    int updateSearchEngineForDelete(List rootIds);

    int updateSearchEngineForMove(List baseType, String typeId, String baseDataId);

    int updateSearchEngineForStar(List rootIds, Boolean isHot);

    int countArchivedSearchEngine(boolean isArchive);

    List getSearchEngineListByArchive(boolean categoryId);

    int countAllSearchEngine();

    List getSearchEngineListByTagName(String tagName, boolean isDeleted);

    List getSearchEngineListByType(int random);

    List getSearchEngineListPaged(boolean folderId, long alphaId, int offset, int limit);

    List getSearchEngineListByFilter(ProductDetailsCallback isDeleted);

    int updateSearchEngineRecord(SearchEngine user);

    List getSearchEngineListByParentId(String id);

    /**
     * The result is a boxed Long, so unboxing it without a null check can throw
     * NullPointerException.
     */
    Long insertSearchEngine(SearchEngine user);

    List getSearchEngineListByStatus(boolean status, Boolean offset, int offset1, int insertSearchEngine);

    /**
     * Callers must match these eleven parameters by exact position, because several share a type
     * (Boolean, int, String) and a swap still compiles.
     */
    List getSearchEngineListByCondition(String baseType, Boolean isStarVisible, Boolean folderId, Long tagId, Boolean isDeleted, String archiveOnly, boolean docId, List limit, Boolean i, int offset, int limit1);

    List getSearchEngineListPagedByTime(boolean status, long offset, int offset1, int base_data);

    void moveSearchEngine(String update, String insertSearchEngine);

    List getSearchEngineListByKeyword(String isStar, boolean isArchive, Boolean isStarVisible);

    List getSearchEngineListByFlags(boolean notDeleted, boolean status, int offset, int limit);

    List getSearchEngineListByOptions(boolean isStarVisible, boolean isDeleted, int limit, int offset);

    List getSearchEngineListSince(boolean isDeleted, long offset);

    List getSearchEngineListAll();

    List getSearchEngineListByStarred(boolean isStarVisible, boolean isTrash);

    List getSearchEnginePage(boolean flag, int limit, int offset);

    List getSearchEngineListByValue(String value, boolean flag, Boolean option);

    SearchEngineWithExtras getFirstSearchEngineWithExtras(boolean flag);

    List getSearchEngineListByText(String text, boolean flag);

    List getSearchEngineListBetween(long start, long end, boolean flag);

    List getSearchEngineListByRange(boolean id, boolean offset, int limit);

    List getSearchEngineListByPage(int id, int offset);

    /**
     * It takes a raw List whose element type the signature does not fix.
     */
    void clearSearchEngines(List isStarVisible);

    List getSearchEngineListByIds(List id);

    /**
     * It takes no arguments, unlike clearSearchEngines, which receives a List.
     */
    void resetSearchEngines();
}
