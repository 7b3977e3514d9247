/*
 * Provides a fragment property delegate whose Lazy comes from zu4's delegate factory and is built
 * from the values given at construction.
 */
package unnamed

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.ui.summary.SummaryDetailState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FragmentArgsLazy(
    @JvmField val kClass: KClass<*>,
    @JvmField val hasBackground: Boolean,
    @JvmField val onChange: Function1<*, Unit>,
    @JvmField val stateClass: KClass<*>
) : bv4() {

    override fun provideDelegate(fragment: Fragment, kProperty: KProperty<*>): Lazy<*> {
        // stateClass reaches the factory only as a deferred name supplier, next to the fixed
        // SummaryDetailState class.
        return zu4.getDelegateFactory().createLazyViewModel(fragment, kProperty, kClass, ClassNameFunction(stateClass), SummaryDetailState::class, hasBackground, onChange)
    }
}
