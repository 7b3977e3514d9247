package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt26 {
  /**
   * Explicit have = false, so a changed default does not alter this icon.
   */
  public val lambda_26: @Composable () -> Unit = {
        CompareHaveIcon(
          have = false,
        )
      }
}
