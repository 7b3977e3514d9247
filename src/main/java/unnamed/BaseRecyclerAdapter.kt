package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Base class for RecyclerView components that expose a single bind operation. */
abstract class BaseRecyclerAdapter :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Subclasses supply the bind operation; nothing in this class calls it.
   */
  abstract fun bindItems()

  companion object
}
