/*
 * Supplies a Fragment property delegate whose lazy StateViewModel comes from the registry's
 * lazyState factory, which gets the callback that builds the model.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinState

class ReadStateLazyProvider(val contextClass: KClass<*>, val isRequired: Boolean, val callback: (ReadStateResult) -> StateViewModel, val stateClass: KClass<*>) : LazyDelegateProvider<Fragment, StateViewModel>() {
    /**
     * The key is wrapped in a lambda, so the class-name lookup waits until the factory calls it.
     */
    override fun provide(thisRef: Fragment, property: KProperty<*>): Lazy<StateViewModel> {
        // The lazy value is keyed by the class name
        return DelegateRegistry.delegateFactory.lazyState(thisRef, property, this.contextClass, { classMapper.contextName(this.stateClass).name }, RecycleBinState::class, this.isRequired, this.callback)
    }
}
