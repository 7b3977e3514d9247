/*
 * Wraps a producer lambda as a Function0, calling it again on every invoke without caching the
 * result.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

class SettingViewModelStoreOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
