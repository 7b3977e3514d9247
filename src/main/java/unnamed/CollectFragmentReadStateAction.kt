/*
 * Builds a CollectHomeState view model for a fragment, fitting the delegate's provider parameter,
 * so Mavericks can call it with a state factory when the view model is first needed.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import pro.caldedex.androidapp.ui.collect.CollectHomeState

class CollectFragmentReadStateAction<VM : MavericksViewModel<CollectHomeState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val keyClass: KClass<VM>,
) : Function1<MavericksStateFactory<VM, CollectHomeState>, VM> {
    override fun invoke(stateFactory: MavericksStateFactory<VM, CollectHomeState>): VM {
        val viewModelJavaClass: Class<out VM> = viewModelClass.java
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must run only after attachment.
        val viewModelContext = FragmentViewModelContext(this.fragment.requireActivity(), this.fragment._fragmentArgsProvider(), this.fragment)
        // The key is keyClass's name, matching the delegate's key; stateFactory supplies the
        // initial state only when no view model exists yet under that key.
        return MavericksViewModelProvider.get(viewModelJavaClass, CollectHomeState::class.java, viewModelContext, keyClass.java.name, initialStateFactory = stateFactory)
    }

}
