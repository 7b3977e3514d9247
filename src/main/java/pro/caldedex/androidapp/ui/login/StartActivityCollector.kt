/*
 * Turns each StartState value into activity view updates and a downstream signal: Unit when a
 * redirect URL is present, null otherwise.
 */
package pro.caldedex.androidapp.ui.login

import unnamed.ActivityHelper
import kotlinx.coroutines.flow.FlowCollector

class StartActivityCollector(
    private val downstream: FlowCollector<Any?>,
    private val activity: StartActivity
): FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // Any value that is not a StartState throws ClassCastException here and stops collection.
        value as StartState
        value.region?.let {
            activity.binding.disableFlagView.text = it.flag
            activity.binding.disableNameView.text = it.nameLocale
            activity.binding.disableDomainView.text = it.serverDomain

            activity.runSetupContent()
        }
        val uri = value.redirectUrl
        // A non-null but blank URL opens nothing, yet still emits Unit downstream.
        if (uri != null) {
            if (!uri.isNullOrBlank()) {
                ActivityHelper.openUrl(activity, uri)
            }
            downstream.emit(Unit)
        } else {
            downstream.emit(null)
        }
    }
}
