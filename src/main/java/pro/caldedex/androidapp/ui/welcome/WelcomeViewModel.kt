/*
 * Holds the observable state the welcome screen binds to: init sets the next button's text from
 * resources, hides both tips, and shows the jump option only when the data manager reports this is
 * not the first use.
 */
package pro.caldedex.androidapp.ui.welcome

import androidx.databinding.ObservableField

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R

/**
 * Description : 首页引导
 */
class WelcomeViewModel(dataManager: DataManager?, schedulerProvider: SchedulerProvider?) : BaseViewModel<WelcomeNavigator>(dataManager, schedulerProvider) {

    var showAboveTip = ObservableField<Boolean>()
    var showJump = ObservableField<Boolean>()
    var showBottomTip = ObservableField<Boolean>()
    var nextContent: ObservableField<String>

    var aboveTip = ObservableField<String>()
    var tip = ObservableField<String>()


    init {
        nextContent = ObservableField()
        nextContent.set(App.getInstance().getString(R.string.welcome_next))

        showAboveTip.set(false)
        showBottomTip.set(false)

        // Throws if dataManager is null.
        showJump.set(!dataManager!!.getFirstUse())
    }
}
