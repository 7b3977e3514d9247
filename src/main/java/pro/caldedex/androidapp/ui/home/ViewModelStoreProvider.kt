/*
 * Function value returning the activity's ViewModelStore, read on each invoke rather than captured
 * at construction.
 */
package pro.caldedex.androidapp.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
