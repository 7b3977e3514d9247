/*
 * One shared lambda calling CompareHaveIcon without arguments; changing its defaults changes this.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt25 {
  public val lambda_25: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
