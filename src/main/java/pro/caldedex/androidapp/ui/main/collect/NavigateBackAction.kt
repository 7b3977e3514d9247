/*
 * Back action that does nothing while the model blocks actions or has no navigator.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Navigator

class NavigateBackAction(
  private val model: CollectFragmentViewModel
) : () -> Unit {

  override operator fun invoke() {
    if (model.isActionBlocked()) {
      return
    }
    ((model.getNavigator()) as Navigator?)?.navigate(null, false)
  }
}
