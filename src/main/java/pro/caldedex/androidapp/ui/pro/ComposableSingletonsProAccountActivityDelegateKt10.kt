package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt10 {
  /**
   * Passes have = false; the no-argument variants rely on the parameter default.
   */
  public val lambda_10: @Composable () -> Unit = {
        CompareHaveIcon(
          have = false,
        )
      }
}
