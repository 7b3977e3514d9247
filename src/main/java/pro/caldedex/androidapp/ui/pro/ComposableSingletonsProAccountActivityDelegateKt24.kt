/*
 * Stores one lambda that invokes CompareHaveIcon bare, so its defaults set the icon.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt24 {
  public val lambda_24: @Composable () -> Unit = {
        CompareHaveIcon()
      }
}
