/*
 * Holds one collect-list row's type, title, expansion flag and three actions, and meets the Tree
 * contract with fixed answers: empty parent id and name, always collapsed, and a clock-based node
 * id.
 */
package unnamed

import com.caldedex.data.bean.interfaces.Tree
import com.caldedex.framework.recycler.TypeFactory
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel

class CollectTreeNode (
  val itemType: Int,
  val title: String,
  val initiallyExpanded: Boolean,
  val onPrimaryAction: ItemAction,
  val onSecondaryAction: ItemAction,
  val onDismiss: ItemAction
) : BaseItem(), Tree {
  var sortMode: CollectFragmentViewModel.SortMode = CollectFragmentViewModel.SortMode.SORT_COLLECT

  override fun type(factory: TypeFactory): Int {
    // Passes this node to the factory, which picks its view type.
    return factory.type(this)
  }

  // A new id on every call
  override fun getNodeId(): String {
    return java.lang.System.currentTimeMillis().toString()
  }

  override fun getParentNodeId(): String {
    return ""
  }

  override fun getName(): String {
    return ""
  }

  override fun isExpanded(): Boolean {
    return false
  }

  /**
   * The argument is ignored, so isExpanded keeps returning false.
   */
  override fun setExpanded(isExpanded: Boolean) {

  }

  companion object
}
