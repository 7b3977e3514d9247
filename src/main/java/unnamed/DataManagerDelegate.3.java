/*
 * Implements DataManager by handing each query to another DataManager held in the delegate field
 * and returning its answer unchanged, so any caching, threading and persistence belong to that
 * object. Most methods pass their arguments straight through. getAllGroupData and getHtmlCacheData
 * instead read fields of this object, and getApiHeader answers null without asking the delegate.
 * No state is kept between calls, so calls may come in any order.
 */
package unnamed;
import com.caldedex.framework.helper.ApiHeader;
import com.caldedex.framework.helper.DataManager;
import java.util.List;
import java.util.Map;

public class DataManagerDelegate implements DataManager {

    @Override
    public Observable2 getAisearch() {
        // The delegate's Observable2 is returned as is, not wrapped, so when it runs, on which
        // thread, and how it reports errors all follow the delegate.
        return delegate.getAisearch();
    }

    @Override
    public Observable2 getAisearchById(String id) {
        return delegate.getAisearchById(id);
    }

    @Override
    public Observable2 getAisearchList(Map included) {
        return delegate.getAisearchList(included);
    }

    @Override
    public Observable2 getAisearchPreview(Map included) {
        return delegate.getAisearchPreview(included);
    }

    @Override
    public Observable2 getAisearchQuery(Map included) {
        return delegate.getAisearchQuery(included);
    }

    @Override
    public List getAllAisearch() {
        return delegate.getAllAisearch();
    }

    @Override
    public List getAllAisearcheBookmark() {
        return delegate.getAllAisearcheBookmark();
    }

    @Override
    public Observable2 getAllGroup(boolean isDiff) {
        // isDiff is forwarded without being read here; only the delegate gives it meaning.
        return delegate.getAllGroup(isDiff);
    }

    @Override
    public List getAllGroupBookmark() {
        return delegate.getAllGroupBookmark();
    }

    @Override
    public Observable2 getAllGroupWithEngineCount(boolean containArcGroup) {
        return delegate.getAllGroupWithEngineCount(containArcGroup);
    }

    @Override
    public List getAllGroupData() {
        // Answers from this object's allGroupData field, not the delegate, so callers see whatever
        // list that field holds at call time rather than a fresh query.
        return allGroupData;
    }

    @Override
    public Observable2 getAllHistory() {
        return delegate.getAllHistory();
    }

    @Override
    public List getAllMarkBookmark() {
        return delegate.getAllMarkBookmark();
    }

    @Override
    public Observable2 getAllMarkList() {
        return delegate.getAllMarkList();
    }

    @Override
    public List getAllSearcheEngineBookmark() {
        return delegate.getAllSearcheEngineBookmark();
    }

    @Override
    public Observable2 getAllTag() {
        return delegate.getAllTag();
    }

    @Override
    public List getAllTagList() {
        return delegate.getAllTagList();
    }

    @Override
    public Observable2 getAllUrlAction() {
        return delegate.getAllUrlAction();
    }

    @Override
    public ApiHeader getApiHeader() {
        // Returns null instead of forwarding, so anything that calls getApiHeader on this object
        // must cope with a missing header.
        return null;
    }

    @Override
    public Observable2 getArchiveGroupWithSearchEngine(boolean is_bookmark) {
        return delegate.getArchiveGroupWithSearchEngine(is_bookmark);
    }

    @Override
    public int getCancleVersion() {
        // The delegate's int is passed back unchanged, including any default value it uses.
        return delegate.getCancleVersion();
    }

    @Override
    public Observable2 getChildGroupWithSearchEngineByParentId(String parent_id, boolean without_archive) {
        return delegate.getChildGroupWithSearchEngineByParentId(parent_id, without_archive);
    }

    @Override
    public String getFilterEngineBean() {
        return delegate.getFilterEngineBean();
    }

    @Override
    public String getFilterMarkBean() {
        return delegate.getFilterMarkBean();
    }

    @Override
    public boolean getFirstUse() {
        return delegate.getFirstUse();
    }

    @Override
    public boolean getFisrtHomeAction() {
        return delegate.getFisrtHomeAction();
    }

    @Override
    public Observable2 getGroupById(String group_id) {
        return delegate.getGroupById(group_id);
    }

    @Override
    public boolean getHistoryHelp() {
        return delegate.getHistoryHelp();
    }

    @Override
    public Observable2 getHomeDataByExact(String schemaUrl, int homeEngineId, boolean isAll, Boolean is_bookmark) {
        // is_bookmark is a boxed Boolean, so a null value reaches the delegate as is.
        return delegate.getHomeDataByExact(schemaUrl, homeEngineId, isAll, is_bookmark);
    }

    @Override
    public Observable2 getHomeDataById(List idList) {
        return delegate.getHomeDataById(idList);
    }

    @Override
    public String getHtmlCacheData() {
        // Like getAllGroupData, reads a field of this object rather than asking the delegate.
        return htmlCacheData;
    }

}
