/*
 * Reading this property queries the group DAO by the condition's groupId each time.
 */
package unnamed

import com.caldedex.data.entity.GroupBean
import pro.caldedex.androidapp.data.EngineConditionBean

val EngineConditionBean.groupById: GroupBean?
    get() = AppDatabaseHolder.getDatabase().groupDao().getGroupById(groupId)
