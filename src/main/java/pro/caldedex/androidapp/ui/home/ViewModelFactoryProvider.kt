/*
 * Supplies the given activity's default ViewModelProvider.Factory as a function value, reading the
 * property anew on each invoke.
 */
package pro.caldedex.androidapp.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
