/*
 * Suspending callback that takes a FlowCollector but emits nothing to it.
 */
package pro.caldedex.androidapp.ui.home.container

import kotlinx.coroutines.flow.FlowCollector

internal class HomeSearchNoopCollector {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Intentionally does nothing.
    }
}
