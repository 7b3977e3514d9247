/*
 * Builds a Mavericks delegate provider for view models whose state is SummaryState. When a
 * fragment property is declared with `by`, Kotlin calls provideDelegate, which passes the
 * fragment, property, view model class, state class and the caller's provider lambda to Mavericks'
 * delegate factory and returns its lazy view model.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Delegate provider for a [SummaryState] view model. The view model is keyed
 * by its class name.
 */
@OptIn(InternalMavericksApi::class)
fun <T, VM : MavericksViewModel<SummaryState>> summaryViewModelDelegateProvider(
    viewModelClass: KClass<VM>,
    existingViewModel: Boolean,
    viewModelProvider: (stateFactory: MavericksStateFactory<VM, SummaryState>) -> VM
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView {
    return object : MavericksDelegateProvider<T, VM>() {
        override operator fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
            // The key lambda always yields the view model's JVM class name, so two properties of
            // the same class in one scope get the same key.
            return Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                { viewModelClass.java.name },
                SummaryState::class,
                existingViewModel,
                viewModelProvider
            )
        }
    }
}
