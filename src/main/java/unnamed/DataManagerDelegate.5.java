/*
 * Implements DataManager by passing most calls straight to a delegate and returning its result
 * unchanged. The sync finish time and the webview display settings come from fields on this
 * object, not from the delegate. getTagWithEngine strips archived engines from the delegate's tag
 * list before returning it. getUpdateTime keeps the delegate's value in a field once it reaches
 * 100 or more.
 */
package unnamed;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.DataManager;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataManagerDelegate implements DataManager {
    @Override
    public ar5 getSearchEngineWithExtrasById(String engineId) {
        return delegate.getSearchEngineWithExtrasById(engineId);
    }

    @Override
    public ar5 getSearchEnginesExportText(Map param) {
        return delegate.getSearchEnginesExportText(param);
    }

    @Override
    public ar5 getShareList(Map param) {
        return delegate.getShareList(param);
    }

    @Override
    public ar5 getStarSearchEngine(boolean isStar, boolean isFlash) {
        return delegate.getStarSearchEngine(isStar, isFlash);
    }

    @Override
    public long getSyncFinishTime() {
        // Read from this object's field without consulting the delegate, so the result is whatever
        // was last stored here.
        return syncFinishTime;
    }

    @Override
    public boolean getSyncWhiteFlag() {
        return delegate.getSyncWhiteFlag();
    }

    @Override
    public ar5 getTagById(String tagId) {
        return delegate.getTagById(tagId);
    }

    @Override
    public ar5 getTagListBySearchId(String engineId) {
        return delegate.getTagListBySearchId(engineId);
    }

    @Override
    public List getTagWithEngine() {
        List<TagWithSearchEngine> result = delegate.getTagWithEngine();
        // A null or empty list is handed back as is, so callers still need to handle null.
        if(result == null || result.size() <= 0) {
            return result;
        }
        // drop archived engines from every tag
        for(TagWithSearchEngine tag : result) {
            List<SearchEngine> list = tag.engineList;
            // Tags whose engine list is null or empty are skipped.
            if(list != null && list.size() > 0)
                for(Iterator<SearchEngine> it = list.iterator(); it.hasNext();){
                    SearchEngine s = it.next();
                    if(s.isArchiving()){
                        // This edits the delegate's lists in place, so any other holder of those
                        // same list objects also sees the archived engines gone.
                        it.remove();
                    }
                }
        }
        return result;
    }

    @Override
    public int getThemeMode() {
        return delegate.getThemeMode();
    }

    @Override
    public String getToken() {
        return delegate.getToken();
    }

    @Override
    public long getUpdateTime() {
        // Values under 100 count as not yet loaded. For example, a cached 0 triggers a delegate
        // call; if that returns 5000, later calls return 5000 without asking again. A delegate
        // value under 100 is fetched anew on every call.
        if(cachedUpdateTime < 100)
            cachedUpdateTime= delegate.getUpdateTime();
        return cachedUpdateTime;
    }

    @Override
    public long getVersionCancleTime() {
        return delegate.getVersionCancleTime();
    }

    @Override
    public String getWebviewFontFamily() {
        // This getter and the three after it return the webview settings held in fields here
        // instead of delegating.
        return webviewFontFamily;
    }

    @Override
    public String getWebviewFontSize() {
        return webviewFontSize;
    }

    @Override
    public String getWebviewLineHeight() {
        return webviewLineHeight;
    }

    @Override
    public String getWebviewMargin() {
        return webviewMargin;
    }

    @Override
    public ar5 groupMoveAnother(Map param) {
        return delegate.groupMoveAnother(param);
    }

    @Override
    public ar5 guideList(Map param) {
        return delegate.guideList(param);
    }

    @Override
    public ar5 initAllData() {
        return delegate.initAllData();
    }

    @Override
    public ar5 insertGroup(GroupBean group) {
        return delegate.insertGroup(group);
    }

    @Override
    public ar5 insertLocalAisearch(Aisearch aisearch) {
        return delegate.insertLocalAisearch(aisearch);
    }

    @Override
    public ar5 insertLocalAisearchList(List aisearch) {
        return delegate.insertLocalAisearchList(aisearch);
    }

    @Override
    public ar5 insertLocalGroup(GroupBean group) {
        return delegate.insertLocalGroup(group);
    }

    @Override
    public ar5 insertLocalGroupList(List group) {
        return delegate.insertLocalGroupList(group);
    }

    @Override
    public ar5 insertLocalTag(Tag tag) {
        return delegate.insertLocalTag(tag);
    }

    @Override
    public ar5 insertLocalTags(List tags) {
        return delegate.insertLocalTags(tags);
    }

    @Override
    public ar5 insertSearchHistory(String word) {
        return delegate.insertSearchHistory(word);
    }

}
