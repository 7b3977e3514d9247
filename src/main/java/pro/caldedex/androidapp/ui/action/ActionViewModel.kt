/*
 * Holds a nullable search engine selection in a view model built on the shared data manager and
 * scheduler provider.
 */
package pro.caldedex.androidapp.ui.action

import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class ActionViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider?
) : BaseViewModel<Any?>(dataManager, schedulerProvider) {

    /**
     * Null until a caller assigns it.
     */
    var searchEngine: SearchEngine? = null
}
