/*
 * One stored lambda invoking CompareHaveIcon with no arguments; its own defaults apply.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt17 {
  public val lambda_17: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
