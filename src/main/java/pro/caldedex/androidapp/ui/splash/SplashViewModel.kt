/*
 * Exposes the stored token to the splash screen, read from the data manager once when the view
 * model is built.
 */
package pro.caldedex.androidapp.ui.splash

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

/**
 * SpashActivity的ViewModel
 *
 */
class SplashViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<Any>(dataManager, schedulerProvider) {

    /**
     * An empty token makes the splash screen open the main screen directly.
     */
    val token: String? = getDataManager().token

}
