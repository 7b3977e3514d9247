/*
 * Builds a property delegate through which a Fragment gets a view model holding ContentShareState;
 * the constructor stores the settings, and provideDelegate passes them on unchanged.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.fragment.app.Fragment
import unnamed.ClassReflection
import unnamed.FragmentArgs
import unnamed.LabelSource
import unnamed.ValueProvider4
import unnamed.ViewModelDelegateProvider
import unnamed.ViewModelDelegates

class ContentShareScreen(
    private val viewModelClass: LabelSource,
    private val crossFragment: Boolean,
    private val callback: Function1<Any?, Any?>,
    private val argsClass: LabelSource
) : ViewModelDelegateProvider<Fragment, ContentShareState>() {


    override fun provideDelegate(thisRef: Fragment, property: FragmentArgs): ValueProvider4<ContentShareState> {

        // The args class is wrapped in ClassNameSupplier, and the state type is always
        // ContentShareState rather than taken from the constructor.
        return ViewModelDelegates.create().delegateFor(
            thisRef,
            property,
            viewModelClass,
            ClassNameSupplier(argsClass),
            ClassReflection.of(ContentShareState::class.java),
            crossFragment,
            callback
        )
    }
}
