/*
 * Defers reading the activity's ViewModelStore to call time, returning whatever store the activity
 * holds then.
 */
package pro.caldedex.androidapp.ui.sharemanager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
