/*
 * Creates the content share view model for a fragment through Mavericks' provider. It builds a
 * fragment view model context and uses the given class's name as the lookup key.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

class ContentShareViewModelFactory(val viewModelClass: KClass<ContentShareViewModel>, private val fragment: Fragment, val nameClass: KClass<*>) :
    (MavericksStateFactory<ContentShareViewModel, ContentShareState>) -> ContentShareViewModel {

    override fun invoke(stateFactory: MavericksStateFactory<ContentShareViewModel, ContentShareState>): ContentShareViewModel {
        // requireActivity throws when the fragment is not attached. The cast fails unless the host
        // activity is a ComponentActivity.
        val viewModelContext = FragmentViewModelContext(
            activity = fragment.requireActivity() as ComponentActivity,
            args = fragment._fragmentArgsProvider(),
            fragment = fragment
        )

        // This is the same string ContentShareViewModelNameProvider returns for the same class, so
        // the delegate and this factory use matching keys when given one nameClass.
        val nameClassName = nameClass.java.name
        val viewModel = MavericksViewModelProvider.get(
            viewModelClass.java,
            ContentShareState::class.java,
            viewModelContext,
            nameClassName,
            initialStateFactory = stateFactory
        )
        return viewModel
    }
}
