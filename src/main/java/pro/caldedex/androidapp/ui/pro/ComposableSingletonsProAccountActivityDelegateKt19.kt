/*
 * Stores one lambda calling CompareHaveIcon with no arguments, so defaults pick the icon.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt19 {
  public val lambda_19: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
