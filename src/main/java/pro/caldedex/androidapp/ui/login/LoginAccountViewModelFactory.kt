/*
 * Builds a BaseLauncher on demand by passing ReadStateResult.create the view model class,
 * LoginAccountState, a ViewModelContext and the name of stateClass.
 */
package pro.caldedex.androidapp.ui.login

import kotlin.reflect.KClass
import unnamed.BaseLauncher
import unnamed.ReadStateResult
import unnamed.ViewModelContext
import unnamed.ViewModelStoreOwner2

class LoginAccountViewModelFactory(
    private val viewModelClass: KClass<*>,
    private val activity: ViewModelStoreOwner2,
    private val stateClass: KClass<*>,
) : Function0<BaseLauncher> {
    override fun invoke(): BaseLauncher {
        return ReadStateResult
            .create(
                viewModelClass.java,
                LoginAccountState::class.java,
                ViewModelContext(
                    activity,
                    activity.intent.extras?.get("mavericks:arg"),
                ),
                stateClass.java.name,
            )
    }
}
