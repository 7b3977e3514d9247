/*
 * Single stored lambda that calls CompareHaveIcon bare, taking whatever its defaults are.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt21 {
  public val lambda_21: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
