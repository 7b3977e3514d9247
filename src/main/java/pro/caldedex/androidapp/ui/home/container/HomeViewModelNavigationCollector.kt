/*
 * On every Boolean emitted by the flow, tells the view model's navigator that data changed; the
 * value itself is ignored.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.ui.home.HomeNavigator

internal class HomeViewModelNavigationCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        (viewModel.navigator as HomeNavigator?)?.notifyDataChanged()

    }
}
