/*
 * Keeps one lambda calling CompareHaveIcon bare, so its parameter defaults decide the icon.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt14 {
  public val lambda_14: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
