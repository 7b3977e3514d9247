/*
 * Holds one stored lambda, with receiver LazyItemScope, whose only step is calling
 * CompareBasicWithPro.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsProAccountActivityDelegateKt23 {
  public val lambda_23: @Composable LazyItemScope.() -> Unit = {
        CompareBasicWithPro()
      }
}
