/*
 * Stores one lambda that resolves the pro_ai_info string resource while composing and passes it to
 * CompareText.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.caldedex.androidapp.R

internal object ComposableSingletonsProAccountActivityDelegateKt15 {
  public val lambda_15: @Composable () -> Unit = {
        CompareText(
          text = stringResource(id = R.string.pro_ai_info),
        )
      }
}
