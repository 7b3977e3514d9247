package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.GroupBean
import unnamed.DatabaseHolder
import unnamed.TextChecks

// Saves the group, then marks its parent group (if any) as expanded.
suspend fun expandParentGroup(group: GroupBean) {
    DatabaseHolder.database().groupDao().saveGroup(group)
    val groupId = group.parentGroupId
    // A null or blank parent id skips the lookup, and a parent id with no stored group changes
    // nothing.
    if (groupId != null && !TextChecks.isBlank(groupId)
    ) {
        DatabaseHolder.database().groupDao()
            .getGroupById(group.parentGroupId)?.apply {
            isExpand = true
            DatabaseHolder.database().groupDao().updateGroup(this)
        }
    }
}
