/*
 * Implements DataManager by forwarding every call, with its arguments unchanged, to the object
 * held in the field delegate and returning that object's result as it is. No method checks, copies
 * or converts its input, so null handling, failures and threading all behave as they do in the
 * delegate. Each method except insertTag, insertTags and queryMarkList returns the delegate's ar5
 * value directly.
 */
package unnamed;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.DataManager;
import java.util.List;
import java.util.Map;

/**
 * 数据委托类
 */
public class DataManagerDelegate implements DataManager {

    /**
     * Returns void, so the caller gets no result object back from this insert, unlike
     * insertUrlAction and the other ar5-returning calls.
     */
    @Override
    public void insertTag(Tag tag) {
        delegate.insertTag(tag);
    }

    /**
     * The parameter is a raw List, so the compiler does not enforce any element type and the
     * elements reach the delegate unchecked.
     */
    @Override
    public void insertTags(List tags) {
        delegate.insertTags(tags);
    }

    @Override
    public ar5 insertUrlAction(CustomUrlAction urlAction) {
        return delegate.insertUrlAction(urlAction);
    }

    @Override
    public ar5 markCreate(Map params) {
        return delegate.markCreate(params);
    }

    /**
     * Passes both params and groupId in the order received; it is one of the few calls with a
     * second argument beside the Map.
     */
    @Override
    public ar5 markDelete(Map params,
                          String groupId) {
        return delegate.markDelete(params, groupId);
    }

    @Override
    public ar5 markList(Map params) {
        return delegate.markList(params);
    }

    @Override
    public ar5 markUpdate(Map params) {
        return delegate.markUpdate(params);
    }

    @Override
    public ar5 mergeTag(Map params) {
        return delegate.mergeTag(params);
    }

    /**
     * Takes a GroupBean and a key string rather than a Map, and both are handed on unchanged.
     */
    @Override
    public ar5 moveLocalGroup(GroupBean group, String userLocalKey) {
        return delegate.moveLocalGroup(group, userLocalKey);
    }

    @Override
    public ar5 moveTag(Map params) {
        return delegate.moveTag(params);
    }

    @Override
    public ar5 postAisearchCreate(Map params) {
        return delegate.postAisearchCreate(params);
    }

    @Override
    public ar5 postAisearchDelete(Map params) {
        return delegate.postAisearchDelete(params);
    }

    @Override
    public ar5 postAisearchUpdate(Map params) {
        return delegate.postAisearchUpdate(params);
    }

    @Override
    public ar5 postGroupCreate(Map params) {
        return delegate.postGroupCreate(params);
    }

    @Override
    public ar5 postGroupDelete(Map params) {
        return delegate.postGroupDelete(params);
    }

    @Override
    public ar5 postGroupMoveDelete(Map params) {
        return delegate.postGroupMoveDelete(params);
    }

    @Override
    public ar5 postGroupNew(Map params) {
        return delegate.postGroupNew(params);
    }

    @Override
    public ar5 postGroupUpdate(Map params) {
        return delegate.postGroupUpdate(params);
    }

    @Override
    public ar5 postMarkDelete(Map params) {
        return delegate.postMarkDelete(params);
    }

    @Override
    public ar5 postSearch(Map params) {
        return delegate.postSearch(params);
    }

    @Override
    public ar5 postSearchEngineDelete(Map params) {
        return delegate.postSearchEngineDelete(params);
    }

    /**
     * Both arguments are Maps despite their names, and they are forwarded in the same order, so
     * swapping them at a call site would go unnoticed by the compiler.
     */
    @Override
    public ar5 postSearchEngineMoveToGroup(Map engine_id,
                                           Map toGroupId) {
        return delegate.postSearchEngineMoveToGroup(engine_id, toGroupId);
    }

    @Override
    public ar5 postSearchEngineNew(Map infos) {
        return delegate.postSearchEngineNew(infos);
    }

    @Override
    public ar5 postSearchEngineUpdate(Map infos) {
        return delegate.postSearchEngineUpdate(infos);
    }

    @Override
    public ar5 postSearchEngineUpdateToArchiving(Map tags) {
        return delegate.postSearchEngineUpdateToArchiving(tags);
    }

    @Override
    public ar5 postSearchEngineUpdateToStarTarget(Map isStarTarget) {
        return delegate.postSearchEngineUpdateToStarTarget(isStarTarget);
    }

    @Override
    public ar5 postSearchEnginesUpdateTags(Map targets) {
        return delegate.postSearchEnginesUpdateTags(targets);
    }

    @Override
    public ar5 qiniuToken(Map params) {
        return delegate.qiniuToken(params);
    }

    @Override
    public ar5 queryMarkById(String markId) {
        return delegate.queryMarkById(markId);
    }

    /**
     * Unlike queryMarkById, this batch lookup returns a raw List rather than ar5, so callers get
     * the delegate's list directly.
     */
    @Override
    public List queryMarkList(List markIds) {
        return delegate.queryMarkList(markIds);
    }
}
