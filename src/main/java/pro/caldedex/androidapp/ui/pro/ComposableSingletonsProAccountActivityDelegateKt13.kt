package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt13 {
  /**
   * Explicit have = false; changing the default elsewhere leaves this call unaffected.
   */
  public val lambda_13: @Composable () -> Unit = {
        CompareHaveIcon(
          have = false,
        )
      }
}
