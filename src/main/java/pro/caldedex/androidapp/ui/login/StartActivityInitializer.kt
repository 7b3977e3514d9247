/*
 * Creates the start screen's view model on demand. It maps both class references to Java classes,
 * builds an activity scope from the store owner and an optional argument in the launching intent,
 * and then asks the registry for the instance, keyed by the state class name.
 */
package pro.caldedex.androidapp.ui.login

import unnamed.ActivityViewModelScope
import unnamed.BaseLauncher
import unnamed.ClassMappings
import unnamed.ClassRef
import kotlin.jvm.internal.Lambda
import unnamed.ViewModelRegistry
import unnamed.ViewModelStoreOwner2

public class StartActivityInitializer(
  @JvmField public val `$viewModelClass`: ClassRef<out BaseLauncher>,
  @JvmField public val `$viewModelStoreOwner`: ViewModelStoreOwner2,
  @JvmField public val `$stateClass`: ClassRef<out Any>,
) : Lambda<BaseLauncher>(0), Function0<BaseLauncher> {
  public override fun invoke(): BaseLauncher {
    val viewModelJavaClass = ClassMappings.toJavaClass(`$viewModelClass`)
    // the launching intent may carry the initial argument for the view model
    val scope = ActivityViewModelScope(
      `$viewModelStoreOwner`,
      `$viewModelStoreOwner`.getIntent().getExtras()?.get("mavericks:arg"),
    )
    return ViewModelRegistry.get(
      viewModelJavaClass,
      StartState::class.java,
      scope,
      ClassMappings.toJavaClass(`$stateClass`).name,
    )
  }
}
