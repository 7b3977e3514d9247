/*
 * Supplies a fragment property's lazy view model by passing Mavericks' delegate factory the view
 * model class, the state class, the existing flag and the provider function. It also passes a key
 * provider that returns nameClass's Java name.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ContentShareViewModelDelegate(
    val viewModelClass: KClass<ContentShareViewModel>,
    val existingViewModel: Boolean,
    val viewModelProvider: (MavericksStateFactory<ContentShareViewModel, ContentShareState>) -> ContentShareViewModel,
    val nameClass: KClass<*>
) : MavericksDelegateProvider<Fragment, ContentShareViewModel>() {

    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<ContentShareViewModel> {

        // existingViewModel is forwarded unchanged, so the Mavericks factory decides whether an
        // already created view model is required.
        val viewModel = Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef,
            property,
            viewModelClass,
            ContentShareViewModelNameProvider(nameClass),
            ContentShareState::class,
            existingViewModel,
            viewModelProvider)
        return viewModel
    }
}
