/*
 * Casts a result's data-source object to GroupBean, fills its numeric timestamp from updateTime,
 * and inserts it locally.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.GroupBean
import unnamed.ResultWrapper
import unnamed.DateUtils

internal suspend fun MainViewModel.insertGroup(sz:ResultWrapper):Any? {
    val dataManager = this.getDataManager()
    // Throws if the source is null or not a GroupBean.
    val sZ = sz.dataManagerSource()!!
    val group = sZ as GroupBean
    group.updateTimeStamp = DateUtils.parseTimeStamp(group.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
    return dataManager.insertLocalGroup(group)
}
