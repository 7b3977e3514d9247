/*
 * Login view model with no members of its own; it passes both dependencies unchanged to
 * BaseViewModel, using Any as its type argument.
 */
package pro.caldedex.androidapp.ui.login

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider)
