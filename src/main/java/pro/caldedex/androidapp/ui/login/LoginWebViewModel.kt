/*
 * View model for the login web page, adding nothing beyond passing its two dependencies to
 * BaseViewModel.
 */
package pro.caldedex.androidapp.ui.login

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class LoginWebViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<Any>(dataManager, schedulerProvider)
