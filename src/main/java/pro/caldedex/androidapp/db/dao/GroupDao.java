/*
 * Declares Room queries on the groupbean table, which nests groups through parentId. Most reads
 * return live groups (status 0) of type 0 or 1, either top-level (parentId IS NULL) or the
 * children of one parent, sorted by sort descending. Methods returning GroupWithSearchEngine are
 * marked @Transaction, so the query and any further reads Room makes to fill the result run
 * together.
 */
package pro.caldedex.androidapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.caldedex.data.bean.GroupBookmark;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;

import java.util.List;

@Dao
public interface GroupDao {

     /**
      * ORDER BY type DESC puts type 1 groups ahead of type 0 ones, then orders by sort descending
      * within each type.
      */
     @Transaction
     @Query("SELECT * FROM groupbean where (type=0 or type=1) AND status=0  and parentId IS NULL ORDER BY type DESC,sort DESC")
     List<GroupWithSearchEngine> getAllGroup(boolean includeChild);

    @Transaction
    @Query("SELECT * FROM groupbean where parentId=:parentId AND  (type=0 or type=1) AND status=0 ORDER BY sort DESC")
    List<GroupWithSearchEngine> getChildGroupWithSearchEngine(String parentId,int level);

 /**
  * Uses the same filter as getChildGroupWithSearchEngine but returns bare GroupBean rows, without
  * a transaction.
  */
 @Query("SELECT * FROM groupbean where  parentId=:parentId AND  (type=0 or type=1) AND status=0 ORDER BY sort DESC")
    List<GroupBean> getChildGroupListById(String parentId);

    @Transaction
    @Query("SELECT * FROM groupbean where  (type=0 or type=1) AND status=0 and parentId IS NULL ORDER BY type DESC,sort DESC")
    List<GroupWithSearchEngine> getAllGroupWithSearchEngine();

    @Transaction
    @Query("SELECT * FROM groupbean where  type=0 AND status=0 and parentId IS NULL ORDER BY sort DESC")
    List<GroupWithSearchEngine> getGroupWithSearchEngine();

    @Query("SELECT id,groupName,parentId FROM groupbean where (type=0 or type=1) AND status=0  and parentId is null ORDER BY type DESC,sort DESC")
    List<GroupBookmark> getAllGroupBookmark();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(GroupBean group);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<GroupBean> groups);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(GroupBean group);

    /**
     * Returns the number of rows changed, so 0 means no group has that id.
     */
    @Query("UPDATE groupbean set expand=:needExpand WHERE id=:groupId ")
    int updateExpand(String groupId,boolean needExpand);

    @Delete
    void delete(GroupBean group);

    /*
     * 根据groupId查询分组信息
     * */
    @Query("SELECT * FROM groupbean WHERE id=:groupId")
    GroupBean getGroupById(String groupId);

    @Query("DELETE FROM groupbean")
    void removeAll();

    @Query("SELECT updateTime FROM groupbean ORDER BY updateTime DESC LIMIT 1")
    long getGroupLastTime();

    /*
    * 获取keyword相关分组
    * */
    @Query("SELECT * FROM groupbean WHERE groupName Like:keyword OR site Like:keyword ORDER BY sort DESC")
    List<GroupBean> getGroupByKey(String keyword);

    @Transaction
    @Query("SELECT * FROM groupbean where  type=1 AND status=0  and parentId IS NULL  AND archived=:archived  ORDER BY rowId DESC LIMIT 20")
    List<GroupWithSearchEngine> getArchiveGroupWithSearchEngine(boolean archived);
    /**
     * Room maps only the first row to the single GroupBean, so this yields the type 1 top-level
     * group with the highest rowId, or null when none exists.
     */
    @Transaction
    @Query("SELECT * FROM groupbean where  type=1 AND status=0  and parentId IS NULL   ORDER BY rowId DESC LIMIT 20")
    GroupBean getInboxGroup();

    /**
     * One page of every row, whatever its status, for the sync that copies a table page by page.
     */
    @Query("SELECT * FROM groups LIMIT :limit OFFSET :offset")
    List<GroupBean> getPage(int limit, int offset);

    @Delete
    void delete(List<GroupBean> list);
}
