/*
 * Shows the unlock-timeout selector screen in a dialog, starting from the given selection.
 */
package pro.caldedex.androidapp.ui.lock

import android.content.Context
import androidx.compose.runtime.Composable
import pro.caldedex.androidapp.common.CaldedexComposeDialog

class UnlockTimeoutSelectorDialog(
  context: Context,
  val initState: Int,
) : CaldedexComposeDialog(context) {
  init {
    // Turned off so that back presses and outside taps don't dismiss the dialog.
    isCancelable = false
  }

  @Composable
  override fun renderContent() {
    UnlockTimeoutSelectorScreen(initSelect = initState)
  }
}
