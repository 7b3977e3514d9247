/*
 * Returns the activity's default ViewModel factory each time it is invoked, so the lookup happens
 * at call time.
 */
package pro.caldedex.androidapp.ui.sharemanager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =activity.defaultViewModelProviderFactory
}
