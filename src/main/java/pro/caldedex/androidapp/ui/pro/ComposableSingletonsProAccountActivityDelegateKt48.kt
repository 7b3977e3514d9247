/*
 * Exposes one composable, invoke, that calls CompareHaveIcon with false as its only argument.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt48 {
    @Composable
    fun invoke() {
        CompareHaveIcon(false)
    }
}
