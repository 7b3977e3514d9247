package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.GroupBean
import unnamed.AppDatabaseHolder
import unnamed.TextChecks

// Saves the group, then marks its parent group (if any) as expanded.
suspend fun expandParentGroup(group: GroupBean) {
    AppDatabaseHolder.getDatabase().groupDao().saveGroup(group)
    val groupId = group.parentGroupId
    // A null or blank parent id skips the lookup, and a parent id with no stored group changes
    // nothing.
    if (groupId != null && !TextChecks.isBlank(groupId)
    ) {
        AppDatabaseHolder.getDatabase().groupDao()
            .getGroupById(group.parentGroupId)?.apply {
            isExpand = true
            AppDatabaseHolder.getDatabase().groupDao().updateGroup(this)
        }
    }
}
