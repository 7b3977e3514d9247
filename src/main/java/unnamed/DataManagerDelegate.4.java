/*
 * Implements DataManager by handing every call to a delegate object and returning its answer
 * unchanged. Only getInboxId and getLastClipData keep state: each stores the delegate's string in
 * a field and skips the delegate once that field holds a non-empty value. All other methods reach
 * the delegate on every call, so their results reflect its current data.
 */
package unnamed;

import android.text.TextUtils;

import com.caldedex.data.bean.AisearchSqlBean;
import com.caldedex.framework.helper.DataManager;
import java.util.List;
import java.util.Map;

/**
 * No method here checks arguments; maps, keys, ids and beans go to the delegate exactly as
 * received, and its return values, including any null, come back untouched.
 */
public class DataManagerDelegate implements DataManager {

    @Override
    public ar5 getIconClassList(Map map) {
        return delegate.getIconClassList(map);
    }

    @Override
    public ar5 getInboxGroup() {
        return delegate.getInboxGroup();
    }

    // Cached value; asked again from the delegate while it is still empty.
    @Override
    public String getInboxId() {
        // TextUtils.isEmpty treats null and "" alike, so the first call, with the field still
        // null, queries the delegate; if the delegate answers "" or null, the next call queries it
        // again instead of keeping the empty result.
        if (TextUtils.isEmpty(inboxId)) {
            inboxId = delegate.getInboxId();
        }
        return inboxId;
    }

    // Cached value; asked again from the delegate while it is still empty.
    @Override
    public String getLastClipData() {
        // Same rule as getInboxId: for example, if the delegate returns "abc" once, every later
        // call returns "abc" without asking again, even if the delegate's value has since changed.
        if (TextUtils.isEmpty(lastClipData)) {
            lastClipData = delegate.getLastClipData();
        }
        return lastClipData;
    }

    @Override
    public String getLastGroupId() {
        // Unlike the inbox id, the last group id is not stored, so each call reflects the
        // delegate's current value.
        return delegate.getLastGroupId();
    }

    @Override
    public String getLastVisitBean() {
        return delegate.getLastVisitBean();
    }

    @Override
    public ar5 getMarkByKey(String key, int sort) {
        return delegate.getMarkByKey(key, sort);
    }

    @Override
    public ar5 getMarkExportText(Map map) {
        return delegate.getMarkExportText(map);
    }

    @Override
    public ar5 getMarkListByEngineId(String groupId) {
        return delegate.getMarkListByEngineId(groupId);
    }

    @Override
    public ar5 getMarkWithSearchEngineById(String markId) {
        return delegate.getMarkWithSearchEngineById(markId);
    }

    @Override
    public List getNoTagData(boolean isBookmark) {
        return delegate.getNoTagData(isBookmark);
    }

    @Override
    public ar5 getNoTagSearchEngineCount(boolean isBookmark) {
        return delegate.getNoTagSearchEngineCount(isBookmark);
    }

    @Override
    public int getPreferencesCollectType() {
        return delegate.getPreferencesCollectType();
    }

    @Override
    public int getPreferencesReaderType() {
        return delegate.getPreferencesReaderType();
    }

    @Override
    public int getPreferencesType() {
        return delegate.getPreferencesType();
    }

    @Override
    public boolean getReadArchiveFirstUse() {
        return delegate.getReadArchiveFirstUse();
    }

    @Override
    public boolean getReaderDark() {
        return delegate.getReaderDark();
    }

    @Override
    public ar5 getRecentMarkSearchEngine() {
        return delegate.getRecentMarkSearchEngine();
    }

    @Override
    public boolean getRedBagStatus() {
        return delegate.getRedBagStatus();
    }

    @Override
    public ar5 getRelateVisit(String groupId) {
        return delegate.getRelateVisit(groupId);
    }

    @Override
    public ar5 getSearchEngineByAi(AisearchSqlBean searchSqlBean) {
        return delegate.getSearchEngineByAi(searchSqlBean);
    }

    @Override
    public ar5 getSearchEngineByArchiving() {
        return delegate.getSearchEngineByArchiving();
    }

    @Override
    public ar5 getSearchEngineById(String id) {
        return delegate.getSearchEngineById(id);
    }

    @Override
    public ar5 getSearchEngineByTag(String tagId, boolean isBookmark) {
        return delegate.getSearchEngineByTag(tagId, isBookmark);
    }

    @Override
    public ar5 getSearchEngineBykey(String key, boolean includeAIContent, Boolean showDeleted) {
        // showDeleted is a boxed Boolean and is forwarded as is, so a null reaches the delegate
        // rather than being turned into false here.
        return delegate.getSearchEngineBykey(key, includeAIContent, showDeleted);
    }

    @Override
    public ar5 getSearchEngineVisitList(Map param) {
        return delegate.getSearchEngineVisitList(param);
    }
}
