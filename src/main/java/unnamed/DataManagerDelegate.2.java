/*
 * Implements DataManager by passing each call straight to the dataManager reference with the same
 * arguments, adding no checks, caching or conversion. Methods that return AsyncResult, Tag or
 * String hand back the forwarded result unchanged, and void methods only forward. The only state
 * used is that reference, so ordering, threading and failure behaviour come from the object it
 * points to.
 */
package unnamed;
import com.caldedex.data.entity.CustomUrlAction;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchHistory;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.helper.DataManager;
import java.util.List;
import java.util.Map;

/**
 * @Description:数据库管理类
 */
public class DataManagerDelegate implements DataManager {

  @Override
  public AsyncResult aisearchSort(Map map) {
      // The map is forwarded as is, without inspection, so any required keys are checked only by
      // the receiving object.
      return dataManager.aisearchSort(map);
  }

  @Override
  public AsyncResult androidUpgrading(Map map) {
      return dataManager.androidUpgrading(map);
  }

  @Override
  public AsyncResult appAlipay(Map map) {
      return dataManager.appAlipay(map);
  }

  @Override
  public AsyncResult appWxpay(Map map) {
      return dataManager.appWxpay(map);
  }

  @Override
  public AsyncResult archiveLocalGroup(GroupBean bean) {
      return dataManager.archiveLocalGroup(bean);
  }

  @Override
  public AsyncResult articleReview(Map map) {
      return dataManager.articleReview(map);
  }

  @Override
  public AsyncResult articleSave(Map map) {
      return dataManager.articleSave(map);
  }

  @Override
  public AsyncResult articleSiteDelete(Map map) {
      return dataManager.articleSiteDelete(map);
  }

  @Override
  public AsyncResult articleSiteList(Map map) {
      return dataManager.articleSiteList(map);
  }

  @Override
  public AsyncResult articleSiteNew(Map map) {
      return dataManager.articleSiteNew(map);
  }

  @Override
  public AsyncResult cleanSearchEngineVisit(Map map) {
      return dataManager.cleanSearchEngineVisit(map);
  }

  @Override
  public void clear() {
      // Unlike clearAllData below, this returns nothing, so a caller here gets no result to
      // observe completion or failure.
      dataManager.clear();
  }

  @Override
  public AsyncResult clearAllData() {
      return dataManager.clearAllData();
  }

    //封了用户标签表的所有方法

  @Override
  public Tag dbGetTagById(final String tagId) {
      // Returns the Tag directly rather than an AsyncResult, so the caller receives whatever the
      // lookup yields, including a null tagId passed along untouched.
      return dataManager.dbGetTagById(tagId);
  }
  //用户标签表更新
  @Override
  public void dbTagUpdate(final Tag item) {
      dataManager.dbTagUpdate(item);
  }
  //用户标签表更新展开状态
  @Override
  public void dbTagUpdateExpand(final String id , final boolean isExpand) {
      // Only the id and flag are passed, so this layer never needs the full Tag.
      dataManager.dbTagUpdateExpand(id,
              isExpand);
  }

  //封了用户分组表的所有方法

  //用户分组表更新展开状态
  @Override
  public void dbGroupUpdateExpand(final String id, final boolean isExpand) {
      dataManager.dbGroupUpdateExpand(id,
              isExpand);
  }

  //用户分组表更新
  @Override
  public void dbGroupUpdate(GroupBean item) {
      dataManager.dbGroupUpdate(item);
  }

  //封了用户收藏夹的所有方法

  //用户收藏夹新增
  @Override
  public void dbMarkCreate(final Mark item) {
      dataManager.dbMarkCreate(item);
  }

  //用户收藏夹更新
  @Override
  public void dbMarkUpdate(final Mark item) {
      dataManager.dbMarkUpdate(item);
  }

  //批量新增收藏
  @Override
  public void dbMarkListCreate(final List items) {
      // The list is raw, so element types are not checked at this layer.
      dataManager.dbMarkListCreate(items);
  }

  //批量更新收藏
  @Override
  public void dbMarkUpdateList(final List marks) {
      dataManager.dbMarkUpdateList(marks);
  }

  //删除收藏
  @Override
  public void dbMarkDelete(final String id) {
      // Deletion by id returns nothing, so success cannot be seen from this call.
      dataManager.dbMarkDelete(id);
  }

  @Override
  public AsyncResult deleteLocalAisearch(String id) {
      return dataManager.deleteLocalAisearch(id);
  }

  @Override
  public AsyncResult deleteLocalGroup(GroupBean bean) {
      // Unlike the void db methods, deletion here returns an AsyncResult the caller can use to
      // track the outcome.
      return dataManager.deleteLocalGroup(bean);
  }

  @Override
  public AsyncResult deleteLocalTag(Tag tag) {
      return dataManager.deleteLocalTag(tag);
  }

  @Override
  public AsyncResult deleteSearchHistory(SearchHistory history) {
      return dataManager.deleteSearchHistory(history);
  }

  @Override
  public AsyncResult deleteUrlAction(CustomUrlAction action) {
      return dataManager.deleteUrlAction(action);
  }

  @Override
  public String getActionData() {
      return dataManager.getActionData();
  }

  @Override
  public String getActionSelData() {
      // The string is returned unchanged, so a null from the receiving object reaches the caller.
      return dataManager.getActionSelData();
  }
}
