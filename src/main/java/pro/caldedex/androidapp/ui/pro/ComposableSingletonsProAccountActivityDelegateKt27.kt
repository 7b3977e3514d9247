/*
 * Keeps one lambda that calls CompareHaveIcon with no arguments, using its defaults.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt27 {
  public val lambda_27: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
