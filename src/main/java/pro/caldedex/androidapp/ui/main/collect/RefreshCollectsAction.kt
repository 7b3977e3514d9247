/*
 * Refresh action that, unless the model blocks actions, switches on the loading indicator and then
 * has the model reload collects.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.AppState
import unnamed.LoadingHelper

class RefreshCollectsAction(
  private val model: CollectFragmentViewModel
) : () -> Unit {

  override operator fun invoke() {
    if (model.isActionBlocked()) {
      return
    }
    LoadingHelper.setLoading(true)
    // Flip the global sort order before reloading.
    AppState.sortOrder = !AppState.sortOrder
    model.refreshCollects()
  }
}
