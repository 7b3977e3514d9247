/*
 * Shows a list of EngineTypeBean items in a RecyclerView, drawing position 0 with
 * EngineTypeViewHolder and every later position with EngineTypeViewHolder2. The backing list is
 * private and mutable but is exposed only read-only through items. The callback is passed to each
 * holder when it is created, so a replacement takes effect only for holders created after the
 * assignment.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.EngineTypeBean

class InsightAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val beans = mutableListOf<EngineTypeBean>()

    val items: List<EngineTypeBean>
        get() = beans

    /**
     * Defaults to the companion's onMade, which does nothing.
     */
    var callback: Function2<Int, EngineTypeBean, Unit> =
        { position, bean -> onMade(position, bean) }

    override fun getItemCount(): Int {
        return beans.size
    }

    // The first row uses its own view type; all other rows share the second one.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EngineTypeViewHolder)
            holder.bind(position, beans[position])
        else if (holder is EngineTypeViewHolder2)
            holder.bind(position, beans[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> EngineTypeViewHolder(parent, callback)
            else -> EngineTypeViewHolder2(parent, callback)
        }
    }


    companion object {
        fun onMade(from: Int, what: EngineTypeBean): Unit {}
    }


}
