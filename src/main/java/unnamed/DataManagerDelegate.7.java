/*
 * Implements DataManager by passing each call on to the delegate object. Each Observable2 method
 * hands back the delegate's result as-is. Most setters only forward, while four also keep their
 * argument in a private field. Of those four, two forward after storing and two never reach the
 * delegate at all.
 */
package unnamed;

import com.caldedex.framework.helper.DataManager;
import java.util.List;
import java.util.Map;

// Forwards DataManager calls to a delegate and keeps some of the values in fields.
public class DataManagerDelegate implements DataManager {

    /**
     * Written by setInboxId before the delegate call, so it already holds the new value if that
     * call throws.
     */
    private String inboxId;
    /**
     * Holds the caller's own list reference, not a copy, so later changes the caller makes to that
     * list show through here.
     */
    private List allGroupData;
    private String lastClipData;
    /**
     * Filled only by setHtmlCacheData, which keeps the string here and never passes it to the
     * delegate.
     */
    private String htmlCacheData;

    /**
     * Passes the three arguments through in the same order and returns the delegate's Observable2
     * without wrapping it.
     */
    @Override
    public Observable2 saveReadLine(String readInfo, int contentOffset, int cpSize) {
        return delegate.saveReadLine(readInfo,contentOffset,cpSize);
    }

    @Override
    public Observable2 reportVisit(Map headParameters) {
        return delegate.reportVisit(headParameters);
    }

    @Override
    public void setInboxId(String lastInboxId) {
        inboxId = lastInboxId;
        delegate.setInboxId(lastInboxId);

    }

    @Override
    public Observable2 recentlyVisit() {
        return delegate.recentlyVisit();
    }


    @Override
    public void setAllGroupData(List allGroupData) {
        this.allGroupData = allGroupData;
    }


    @Override
    public Observable2 recentTags(Map headParams) {
        return delegate.recentTags(headParams);
    }

    @Override
    public Observable2 searchengineArticleSave(Map params) {
        return delegate.searchengineArticleSave(params);
    }

    @Override
    public Observable2 searchEngineArticleOk(Map params) {
        return delegate.searchEngineArticleOk(params);
    }

    @Override
    public Observable2 searchIconList(Map params) {
        return delegate.searchIconList(params);
    }

    @Override
    public void setLastClipData(String lastClipData) {
        this.lastClipData = lastClipData;
        delegate.setLastClipData(lastClipData);
    }

    @Override
    public void setFilterEngineBean(String engineBean) {
        delegate.setFilterEngineBean(engineBean);
    }

    @Override
    public void setFilterMarkBean(String filterMarkBean) {
        delegate.setFilterMarkBean(filterMarkBean);
    }

    @Override
    public void setLastVisitBean(String visitBean) {
        delegate.setLastVisitBean(visitBean);
    }

    @Override
    public void setFisrtHomeAction(boolean flag) {
        delegate.setFisrtHomeAction(flag);
    }

    @Override
    public void setHistoryHelp(boolean help) {
        delegate.setHistoryHelp(help);
    }

    @Override
    public void setHtmlCacheData(String htmlCache) {
        this.htmlCacheData = htmlCache;
    }

    @Override
    public void setActionData(String actionData) {
        delegate.setActionData(actionData);
    }

    @Override
    public void setActionSelData(String actionData) {
        delegate.setActionSelData(actionData);
    }

    @Override
    public void setCancleVersion(int ver) {
        delegate.setCancleVersion(ver);
    }

    @Override
    public void setPreferencesCollectType(int collectType) {
        delegate.setPreferencesCollectType(collectType);
    }

    @Override
    public void setFirstUse(boolean flag) {
        delegate.setFirstUse(flag);
    }

    @Override
    public void setCreateTipShow(boolean flag) {
        delegate.setCreateTipShow(flag);
    }

    @Override
    public void setLastGroupId(String groupId) {
        delegate.setLastGroupId(groupId);
    }


}
