/*
 * Supplies a view model factory built from the given view model class and a context holding the
 * activity and its intent's "mavericks:arg" extra.
 */
package pro.caldedex.androidapp.ui.openai

import androidx.activity.ComponentActivity
import kotlin.reflect.KClass
import kotlin.jvm.internal.Lambda
import unnamed.ViewModelContext
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class ViewModelFactoryLambda(
    val viewModelClass: KClass<*>,
    val activity: ComponentActivity,
    val stateClass: KClass<*>,
) : Lambda<ViewModelFactory>(0), Function0<ViewModelFactory> {
    /**
     * When the intent has no extras, the argument is null. stateClass gives only its name here,
     * and the state class passed is always ExtensionMailState.
     */
    override fun invoke(): ViewModelFactory =
        ViewModelFactories.create(
            viewModelClass.java,
            ExtensionMailState::class.java,
            ViewModelContext(activity, activity.intent.extras?.get("mavericks:arg")),
            stateClass.java.name
        )
}
