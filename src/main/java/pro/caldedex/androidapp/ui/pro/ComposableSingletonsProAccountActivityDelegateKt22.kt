/*
 * Keeps one lambda calling CompareHaveIcon with no arguments, relying on its parameter defaults.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt22 {
  public val lambda_22: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
