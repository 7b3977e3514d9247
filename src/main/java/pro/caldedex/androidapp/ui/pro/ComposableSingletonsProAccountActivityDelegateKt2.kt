package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt2 {
  /**
   * have = false is explicit here, independent of CompareHaveIcon's default.
   */
  public val lambda_2: @Composable () -> Unit = {
        CompareHaveIcon(
          have = false,
        )
      }
}
