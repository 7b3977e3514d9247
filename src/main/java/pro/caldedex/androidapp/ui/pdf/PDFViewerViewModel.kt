/*
 * Adds no members; it only passes its data manager and scheduler provider to BaseViewModel.
 */
package pro.caldedex.androidapp.ui.pdf

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class PDFViewerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {
}
