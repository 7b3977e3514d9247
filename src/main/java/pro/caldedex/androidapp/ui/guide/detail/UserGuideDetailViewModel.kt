/*
 * Holds a view model with no members of its own, built from a data manager and a scheduler
 * provider.
 */
package pro.caldedex.androidapp.ui.guide.detail

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class UserGuideDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {
}
