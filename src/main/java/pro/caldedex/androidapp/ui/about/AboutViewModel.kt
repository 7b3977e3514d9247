/*
 * Declares a view model with no members of its own, which passes its data manager and scheduler
 * provider to BaseViewModel with Any as the type argument.
 */
package pro.caldedex.androidapp.ui.about

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class AboutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<Any>(dataManager, schedulerProvider) {

}
