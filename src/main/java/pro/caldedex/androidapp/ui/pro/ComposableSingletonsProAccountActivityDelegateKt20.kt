/*
 * Holds one lambda invoking CompareHaveIcon without arguments; the icon follows its defaults.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt20 {
  public val lambda_20: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
