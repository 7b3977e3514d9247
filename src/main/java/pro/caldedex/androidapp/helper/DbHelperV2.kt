/*
 * Applies a server sync payload to the local database, processing groups, search engines, tags,
 * marks and AI searches in that order. Each record whose status equals "Deleted" is removed and
 * any other record is inserted. Update and create time strings are parsed into timestamp fields
 * before writing. Expand flags on groups and tags are taken from the rows already stored.
 * fixTagExpand then clears the flag on tags that have no child tags.
 */
package pro.caldedex.androidapp.helper

import android.text.TextUtils
import com.caldedex.data.bean.SyncDataBean
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import com.caldedex.data.entity.SearchEngineTagCrossRef
import kotlin.jvm.JvmStatic
import pro.caldedex.androidapp.db.AppDatabase
import pro.caldedex.androidapp.extensions.addToNoCache
import pro.caldedex.androidapp.extensions.removeFromNoCache
import pro.caldedex.androidapp.utils.TimeUtil

object DbHelperV2 {
    private const val TAG = "DbHelperV2"

    @JvmStatic
    fun AppDatabase.updateDiffData(data: SyncDataBean) {
        // Null list entries are dropped. Group times are parsed without the ":SSS" millisecond
        // part that every other entity's format carries.
        data.groups?.mapNotNull { it }?.forEach {
            it.updateTimeStamp = TimeUtil.dataToTimestamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
            if (it.status.isDeleted()) {
                groupDao().delete(it)
            } else {
                // The stored row is read before the insert so the local expand flag survives the
                // sync; a group not yet stored starts collapsed.
                val old = groupDao().getGroupById(it.groupId)
                // keep expand state
                it.isExpand = old?.isExpand ?: false
                groupDao().insert(it)
            }
        }

        data.searchEngines?.mapNotNull { it }?.forEach {
            // An empty articleName only removes the engine's marks and their cross refs. The
            // engine itself still goes through the delete or insert branch below.
            if (TextUtils.isEmpty(it.articleName)) {
                // delete useless data
                searchEngineMarkCrossRefDao().deleteById(it.userSearchEngineID)
                markDao().deleteById(it.userSearchEngineID)
            }
            it.updateTimeStamp = TimeUtil.dataToTimestamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            it.createTimeStamp = TimeUtil.dataToTimestamp(it.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            // Deleting an engine also drops its tag and mark cross refs and its marks, all keyed
            // by userSearchEngineID.
            if (it.status.isDeleted()) {
                it.removeFromNoCache()
                searchEngineDao().delete(it)
                searchEngineTagCrossRefDao().deleteById(it.userSearchEngineID)
                searchEngineMarkCrossRefDao().deleteById(it.userSearchEngineID)
                markDao().deleteById(it.userSearchEngineID)
            } else {
                it.addToNoCache()
                searchEngineDao().insert(it)
                // Nested marks only get timestamps and a cross ref row here; in this method mark
                // rows are written only from data.marks.
                it.marks?.forEach { mark ->
                    mark.updateTimeStamp = TimeUtil.dataToTimestamp(mark.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    mark.createTimeStamp = TimeUtil.dataToTimestamp(mark.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                    searchEngineMarkCrossRefDao().insert(SearchEngineMarkCrossRef(it.userSearchEngineID, mark.markID))
                }
            }
        }

        data.tags?.mapNotNull { it }?.forEach {
            it.updateTimeStamp = TimeUtil.dataToTimestamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            it.createTimeStamp = TimeUtil.dataToTimestamp(it.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            // Even for a deleted tag, each listed engine's link is deleted or inserted by that
            // engine's own status before the tag row is removed.
            if (it.status.isDeleted()) {
                it.searchEngines?.forEach { engine ->
                    if (engine.status.isDeleted()) {
                        searchEngineTagCrossRefDao().delete(SearchEngineTagCrossRef(engine.userSearchEngineID, it.tagID))
                    } else {
                        searchEngineTagCrossRefDao().insert(SearchEngineTagCrossRef(engine.userSearchEngineID, it.tagID))
                    }
                }
                tagDao().delete(it)
            } else {
                // insert engine cross ref first
                it.searchEngines?.forEach { engine ->
                    if (engine.status.isDeleted()) {
                        searchEngineTagCrossRefDao().delete(SearchEngineTagCrossRef(engine.userSearchEngineID, it.tagID))
                    } else {
                        searchEngineTagCrossRefDao().insert(SearchEngineTagCrossRef(engine.userSearchEngineID, it.tagID))
                    }
                }
                // A tag not yet stored defaults to expanded, unlike groups. fixTagExpand, run
                // after every tag, collapses it again if no tag names it as parent.
                val old = tagDao().getTagById(it.tagID)
                // keep expand state
                it.isExpand = old?.isExpand ?: true
                tagDao().insert(it)
            }
            // fix tag expand false if there are no child tags
            fixTagExpand()
        }

        // Mark cross refs use the mark's own engineID, not an enclosing engine.
        data.marks?.mapNotNull { it }?.forEach {
            it.updateTimeStamp = TimeUtil.dataToTimestamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            it.createTimeStamp = TimeUtil.dataToTimestamp(it.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            if (it.status.isDeleted()) {
                searchEngineMarkCrossRefDao().delete(SearchEngineMarkCrossRef(it.engineID, it.markID))
                markDao().delete(it)
            } else {
                searchEngineMarkCrossRefDao().insert(SearchEngineMarkCrossRef(it.engineID, it.markID))
                markDao().insert(it)
            }
        }

        // AI search records are written without any timestamp conversion.
        data.aisearches?.mapNotNull { it }?.forEach {
            if (it.status.isDeleted()) {
                aisearchDao().delete(it)
            } else {
                aisearchDao().insert(it)
            }
        }
    }

    /**
     * 修复同步数据中：存在标签展开，但是没有子标签的数据
     */
    @JvmStatic
    fun AppDatabase.fixTagExpand() {
        // 从数据库获取所有标签
        val allTag = tagDao().getAllTag()

        // 需要更新的标签
        allTag ?: return
        // Example: tag 5 is expanded and no tag has parentId 5, so it is chosen; tag 3 stays
        // expanded if tag 8 has parentId 3.
        val updateTagList = allTag.filter { tag ->
            // 只处理那些设置为展开但实际没有子标签的数据
            tag.isExpand && allTag.none { it.parentId == tag.tagID }
        }

        // 收集完数据再处理，避免遍历时修改数据，造成失败情况
        updateTagList.forEach { tag ->
            tag.isExpand = false
            tagDao().update(tag)
        }
    }

    /**
     * A null status gives false, because Kotlin's nullable equals is true only when both sides are
     * null.
     */
    private fun String?.isDeleted() = equals("Deleted")
}
