/*
 * Lazily builds a fragment's view model and, in the same step, subscribes the fragment to it so
 * that each state update posts an invalidation.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FragmentFlowFactory :
    FragmentTransitionHandler {

    override fun <VM : UnifiedViewModel> createLazy(
        fragment: Fragment,
        property: KProperty<*>,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        relatedClass: KClass<*>,
        operation: Boolean,
        viewModelProvider: (Argument) -> VM
    ): Lazy<VM> {
        // The subscription sits inside the creation block, so it is set up only together with
        // creating the view model.
        return LifecycleLazy(fragment) {
            val viewModel = viewModelProvider(
                Argument()
            )

            // Invalidate the fragment on each state update of the view model
            observeState(viewModel, fragment) {
                (fragment as InvalidatableView).postInvalidate()
            }

            viewModel
        }
    }
}
