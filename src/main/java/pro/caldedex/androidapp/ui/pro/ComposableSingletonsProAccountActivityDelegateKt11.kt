/*
 * Stores one lambda that calls CompareHaveIcon with no arguments, taking its defaults.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt11 {
  public val lambda_11: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
