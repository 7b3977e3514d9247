/*
 * Shared object holding a lambda that calls CompareHaveIcon without arguments, using defaults.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt16 {
  public val lambda_16: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
