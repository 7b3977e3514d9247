/*
 * Hands out the activity's default ViewModelProvider.Factory, read fresh on every invocation
 * rather than captured at construction.
 */
package pro.caldedex.androidapp.ui.sharemanager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =activity.defaultViewModelProviderFactory
}
