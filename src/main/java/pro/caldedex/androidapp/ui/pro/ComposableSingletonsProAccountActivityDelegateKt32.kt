/*
 * Invoking this composable singleton renders CompareHaveIcon, passing false as its first argument.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt32 {
    @Composable
    operator fun invoke() {
        CompareHaveIcon(false)
    }
}
