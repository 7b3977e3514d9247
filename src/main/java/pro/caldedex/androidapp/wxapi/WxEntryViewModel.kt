/*
 * Declares a view model with state type Any? that passes its DataManager and SchedulerProvider
 * unchanged to BaseViewModel.
 */
package pro.caldedex.androidapp.wxapi

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class WxEntryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any?>(dataManager, schedulerProvider)
