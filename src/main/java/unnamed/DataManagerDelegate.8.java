/*
 * Wraps another DataManager and passes each call through to it unchanged, returning the wrapped
 * object's Observable2 as is, so callers get the same results as from the wrapped manager. No
 * method inspects or alters its arguments or results. The one extra step is in setWebviewMargin,
 * which records the margin in a local field before forwarding it. Data flows straight from caller
 * to delegate and back, with no shared state besides that field.
 */
package unnamed;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.helper.DataManager;
import java.util.List;
import java.util.Map;

/**
 * Every override only forwards, and the class is not final, so a subclass can override one method
 * to change that call while the rest keep the wrapped behaviour.
 */
public class DataManagerDelegate implements DataManager {

    /**
     * Fixed at construction and never replaced; it must be non-null, since each method
     * dereferences it and would throw NullPointerException otherwise.
     */
    private final DataManager delegate;

    /**
     * Holds the last margin passed to setWebviewMargin, and is null until that method is first
     * called.
     */
    private String webviewMargin;

    public DataManagerDelegate(DataManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable2 tagNew(Map map) {
        return delegate.tagNew(map);
    }

    @Override
    public Observable2 tagUpdate(Map map) {
        return delegate.tagUpdate(map);
    }

    @Override
    public Observable2 tagMoveAnother(Map map) {
        return delegate.tagMoveAnother(map);
    }



    @Override
    public Observable2 tagDelete(Map map) {
        return delegate.tagDelete(map);
    }


    @Override
    public Observable2 userInfo() {
        return delegate.userInfo();
    }

    /**
     * The list of ids goes to the delegate as given, so an empty or null list is handled however
     * the delegate handles it.
     */
    @Override
    public Observable2 updateMarkForDelete(List entityIds) {
        return delegate.updateMarkForDelete(entityIds);
    }



    @Override
    public Observable2 updateSearchEngine(SearchEngine entity) {
        return delegate.updateSearchEngine(entity);
    }

    @Override
    public Observable2 updateLocalEngine(SearchEngine entity) {
        return delegate.updateLocalEngine(entity);
    }
    @Override
    public Observable2 updateSearchEngineForStar(List entityIds, Boolean isStar) {
        return delegate.updateSearchEngineForStar(entityIds, isStar);
    }
    @Override
    public Observable2 updateSearchEngineForDelete(List entityIds) {
        return delegate.updateSearchEngineForDelete(entityIds);
    }

    /**
     * Arguments keep the order they were received in; swapping fromGroup and toGroup here would
     * reverse the direction of the move.
     */
    @Override
    public Observable2 updateSearchEngineForMove(List entityIds, String fromGroup, String toGroup) {
        return delegate.updateSearchEngineForMove(entityIds, fromGroup, toGroup);
    }

    @Override
    public Observable2 updateSearchEngineForArchive(List entityIds, Boolean isArchive) {
        return delegate.updateSearchEngineForArchive(entityIds, isArchive);
    }

    @Override
    public Observable2 updateSearchEngineForTag(List entityIds, List tagClickedNames, List tagClickedIds) {
        return delegate.updateSearchEngineForTag(entityIds, tagClickedNames, tagClickedIds);
    }

    @Override
    public Observable2 updateSearchEngineForWhite(List entityIds, List whiteClicked) {
        return delegate.updateSearchEngineForWhite(entityIds, whiteClicked);
    }

    @Override
    public Observable2 updateSearchEngineWithTags(SearchEngine entity, List tags) {
        return delegate.updateSearchEngineWithTags(entity, tags);
    }

    @Override
    public Observable2 updateUrlActionList(List urlActions) {
        return delegate.updateUrlActionList(urlActions);
    }


    @Override
    public Observable2 updateEngineNum() {
        return delegate.updateEngineNum();
    }

    @Override
    public Observable2 snapshotSave(Map map) {
        return delegate.snapshotSave(map);
    }

    @Override
    public Observable2 updateMarksColorType(Map map) {
        return delegate.updateMarksColorType(map);
    }

    @Override
    public Observable2 userDefineApiList(Map mapv) {
        return delegate.userDefineApiList(mapv);
    }

    @Override
    public Observable2 userDefineApiActionValue(Map mapv) {
        return delegate.userDefineApiActionValue(mapv);
    }

    @Override
    public Observable2 userDefineApiNew(Map mapv) {
        return delegate.userDefineApiNew(mapv);
    }

    @Override
    public Observable2 userDefineApiUpdate(Map mapv) {
        return delegate.userDefineApiUpdate(mapv);
    }

    @Override
    public Observable2 userDefineApiSort(Map mapv) {
        return delegate.userDefineApiSort(mapv);
    }

    @Override
    public Observable2 userDefineApiDelete(Map mapv) {
        return delegate.userDefineApiDelete(mapv);
    }

    /**
     * The field is assigned before the call is forwarded, so if the delegate throws, the new
     * margin is still recorded here.
     */
    @Override
    public void setWebviewMargin(String margin) {
        this.webviewMargin = margin;
        delegate.setWebviewMargin(margin);
    }

}
