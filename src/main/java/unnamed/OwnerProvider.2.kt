/*
 * Calls the wrapped producer on each invoke, so the owner is never cached here.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val producer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
