/*
 * Holds one stored lambda, with receiver LazyItemScope, whose only step is calling Image.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt12 {
  public val lambda_12: @Composable LazyItemScope.() -> Unit = {
        Image()
      }
}
