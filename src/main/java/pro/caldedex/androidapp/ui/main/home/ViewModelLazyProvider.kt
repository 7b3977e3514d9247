/*
 * Supplies fragment properties declared with by with a lazily created ReadState view model,
 * handing every setting the provider holds to the delegate factory in ViewModelLazies.
 */
package pro.caldedex.androidapp.ui.main.home

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Fragment 属性委托的提供者：通过 [ViewModelLazies] 的委托工厂创建 [Lazy]，
 * 状态类为 [ReadState]，key 取 [storeClass] 的 Java 类名。
 */
internal class ViewModelLazyProvider(
    private val ownerClass: KClass<*>,
    private val shared: Boolean,
    private val factory: Function<*>,
    private val storeClass: KClass<*>,
) : ViewModelDelegateProvider<Fragment, ReadState>() {

    /**
     * Kotlin calls this once per delegated property when the fragment instance is initialised; the
     * key is passed as a lambda, so storeClass's name is read only when the factory invokes it.
     */
    override operator fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>,
    ): Lazy<ReadState> = ViewModelLazies.delegateFactory.lazyViewModel(
        thisRef,
        property,
        ownerClass,
        { storeClass.java.name },
        ReadState::class,
        shared,
        factory,
    )

}
