/*
 * Holds one stored lambda, with receiver LazyItemScope, whose only step is calling Header.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt1 {
  public val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Header()
      }
}
