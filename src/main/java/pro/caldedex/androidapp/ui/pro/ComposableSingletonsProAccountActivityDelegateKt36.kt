/*
 * Invoking this composable singleton renders CompareHaveIcon with its default arguments.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt36 {
    @Composable
    operator fun invoke() {
        CompareHaveIcon()
    }
}
