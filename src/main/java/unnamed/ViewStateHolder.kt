/*
 * Sealed base for holders of a nullable view state, view model store owner and saved state.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

sealed class ViewStateHolder {
    abstract val viewState: ViewState?
    abstract val viewModelStoreOwner: ViewModelStoreOwner?
    abstract val savedState: Any?
}
