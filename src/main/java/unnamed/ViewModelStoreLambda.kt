/*
 * Each call looks up the owner through viewModelOwner and returns its ViewModelStore.
 */
package unnamed

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val owner: x54) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelOwner(owner).viewModelStore
}
