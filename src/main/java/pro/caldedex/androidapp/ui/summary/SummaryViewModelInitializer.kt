/*
 * Gives a fragment a delegate for a SummaryState view model, built by
 * summaryViewModelDelegateProvider with existingViewModel set to false.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

/**
 * Fragment-scoped [SummaryState] view model, created with the fragment's
 * arguments and the hosting activity.
 */
@OptIn(InternalMavericksApi::class)
fun <T, VM : MavericksViewModel<SummaryState>> T.summaryFragmentViewModel(
    viewModelClass: KClass<VM>
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView {
    // The lambda runs only when the lazy value is first read, and requireActivity() throws if the
    // fragment is not attached then. It passes the same class-name key that the delegate uses.
    return summaryViewModelDelegateProvider(viewModelClass, false) { stateFactory ->
        MavericksViewModelProvider.get(
            viewModelClass.java,
            SummaryState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            viewModelClass.java.name,
            false,
            stateFactory
        )
    }
}
