/*
 * Builds the view model for the login verification screen on each call. It resolves the view model
 * class from stateLabel and wraps the activity with its launch argument in a context. It then asks
 * StateModelProvider for an instance, with LoginVerificationState as the state type and the name
 * of the class resolved from labelTwo.
 */
package pro.caldedex.androidapp.ui.login

import unnamed.ActivityModelContext
import unnamed.ClassRef
import unnamed.LabelSource
import unnamed.RecyclerHost
import unnamed.StateModelProvider
import unnamed.ViewModelStoreOwner2

class LoginVerificationViewModelFactory(
    private val stateLabel: LabelSource,
    private val activity: ViewModelStoreOwner2,
    private val labelTwo: LabelSource
) : () -> RecyclerHost {
    override fun invoke(): RecyclerHost {
        val viewModelClass = ClassRef.get(stateLabel)
        // The view model context carries the argument passed in the launching intent, if any.
        val extras = activity.intent.extras
        // If the intent has no extras or no entry under that key, the argument is null.
        val viewModelContext = ActivityModelContext(activity, extras?.get("mavericks:arg"))
        return StateModelProvider.get(
            viewModelClass,
            LoginVerificationState::class.java,
            viewModelContext,
            ClassRef.get(labelTwo).name
        )

    }
}
