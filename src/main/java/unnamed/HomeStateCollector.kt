/*
 * Renders home-screen states: each emitted value is cast to a state, an error is reported, then
 * either the loading branch or the content branch updates the fragment's views. The collector
 * reads the fragment's binding and view model through static accessors on every use and then emits
 * Unit downstream.
 */
package unnamed

import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.ui.collect.CollectHomeState

/**
 * Applies each [CollectHomeState] to the fragment's views and forwards [Unit] downstream.
 */
class HomeStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val fragment: CollectHomeFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value type throws ClassCastException here.
        val state = value as CollectHomeState
        val errorState: State? = state.state
        if (errorState != null) {
            // The view model's state is cleared before the error is shown.
            CollectHomeFragment.getViewModelOf(fragment).clearState()
            AppUtils.showState(
                errorState,
                fragment.requireActivity(),
                false
            )
        }
        if (state.isLoading) {
            KeyboardUtils.hideSoftInput(fragment.requireActivity().window)
            gone(CollectHomeFragment.getBindingOf(fragment).actionView)
            CollectHomeFragment.getBindingOf(fragment).actionView.postDelayed(
                {
                    // After 500 ms the action view returns only if the view model state is then
                    // null, or it is not loading while syncing is true.
                    if (CollectHomeFragment.getViewModelOf(fragment).state.value == null || !(CollectHomeFragment.getViewModelOf(
                            fragment
                        ).state.value!!.isLoading || !CollectHomeFragment.getViewModelOf(fragment).syncing.value)
                    ) {
                        show(CollectHomeFragment.getBindingOf(fragment).actionView)
                    }
                },
                500
            )
            // A null or empty token opens the login screen on each loading emission.
            if (SessionManager.currentState().token.isNullOrEmpty()) {
                LoginNavigator.show(fragment.requireContext())
            }
        } else {
            // With null items, the engine list is not redrawn.
            state.items?.let {
                CollectHomeFragment.showEngines(fragment, it, state.engine)
            }
            // The empty view gets the negated hasContent flag, while the list and content views
            // get it directly.
            CollectHomeFragment.getBindingOf(fragment).emptyView.visibility = booleanToGoneVisibility(
                !state.hasContent()
            )
            CollectHomeFragment.getBindingOf(fragment).listView.visibility = booleanToGoneVisibility(
                state.hasContent()
            )
            CollectHomeFragment.getBindingOf(fragment).contentView.visibility = booleanToGoneVisibility(
                state.hasContent()
            )
        }
        // Reached on both branches.
        downstream.emit(Unit)
    }
}
