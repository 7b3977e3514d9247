/*
 * Exposes one composable, invoke, that calls CompareHaveIcon with no arguments.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt5 {
    @Composable
    fun invoke() {
        CompareHaveIcon()
    }
}
