/*
 * Keeps one lambda that calls CompareHaveIcon bare, relying on its default parameters.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt18 {
  public val lambda_18: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
