/*
 * Gives a Mavericks fragment a lazily created view model whose state type is fixed to
 * CollectHomeState. provideDelegate passes the view model class, the state class, the shared flag
 * and the provider function to Mavericks' global delegate factory, which calls the provider once
 * the property is first read.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import pro.caldedex.androidapp.ui.collect.CollectHomeState

class CollectFragmentDelegate<T, VM : MavericksViewModel<CollectHomeState>>(
    private val viewModelClass: KClass<VM>,
    private val shared: Boolean,
    private val viewModelProvider: (MavericksStateFactory<VM, CollectHomeState>) -> VM,
    private val keyClass: KClass<VM>,
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {
    // The view model is keyed by the class name of keyClass.
    public override operator fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
        // The key comes from keyClass, not viewModelClass, so it can differ from the view model's
        // own class; the provider must use the same key, or lookups miss.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property, viewModelClass, { keyClass.java.name }, CollectHomeState::class, shared, viewModelProvider)
    }

}
