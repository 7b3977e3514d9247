/*
 * Feeds a RecyclerView from the datas list. Row 0 is drawn by AllViewHolder and every later row by
 * ItemViewHolder, and both kinds of holder report clicks through one shared callback.
 */
package pro.caldedex.androidapp.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldedex.data.bean.EngineTypeBean

private const val TYPE_ALL = 0
private const val TYPE_ITEM = 1

class EngineTypeAdapter2() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val datas: MutableList<EngineTypeBean> = mutableListOf()
    /**
     * Each holder captures this value when it is created, so assign it before the first layout;
     * holders that already exist keep the old function.
     */
    var onItemClick: (Int, EngineTypeBean) -> Unit = { _, _ -> }


    companion object {
        private const val TAG = "EngineTypeAdapter2"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ALL) {
            return AllViewHolder(parent, onItemClick)
        }
        return ItemViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllViewHolder) {
            holder.bindData(position, datas[position])
        } else if (holder is ItemViewHolder) {
            holder.bindData(position, datas[position])
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the position, so whatever bean sits at index 0 is shown as the
        // "all" entry.
        return if (position == 0) TYPE_ALL else TYPE_ITEM
    }

}
