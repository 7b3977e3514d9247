/*
 * Lists tag tree nodes flat for a filter search, showing each one as its slash-joined ancestor
 * path with the search key highlighted in the primary colour. Rows reflect the node's isSelected
 * flag and report clicks through the listener with the view and adapter position.
 */
package pro.caldedex.androidapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.TagWithSearchEngine
import com.quaravex.ktx.getDp
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.utils.SpanUtils

class TagFilterAdapter(paramsData: List<TreeData<TagWithSearchEngine>>, paramKey: String,
                       val context: Context,
                       val listener: (View, Int) -> Unit) : RecyclerView.Adapter<TagFilterAdapter.ViewHolder>() {
    var data = arrayListOf<TreeData<TagWithSearchEngine>>()

    var key = ""
    var sidePadding = 0

    /**
     * The given nodes are copied into a new list, so adding to or removing from the caller's list
     * later does not change this adapter.
     */
    init {
        key = paramKey
        data.addAll(paramsData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_filter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The same sidePadding, passed through getDp, is applied to the left and right of each
        // row.
        holder.mRlItem.setPadding(sidePadding.getDp(), 0, sidePadding.getDp(), 0)
        holder.tvName.text = SpanUtils.matcherSearchText(context.getColor(R.color.colorPrimary), getPrexFoldName(item), key)
        val itemTag = item.data.tag
        holder.mRlItem.isSelected = item.isSelected
    }

    /**
     * Example: Docs under root Work gives the parent path "/Work", then "/Work/Docs", and the
     * leading slash is removed to give "Work/Docs"; the root itself gives "Work".
     */
    private fun getPrexFoldName(data: TreeData<*>): String {
        return "${getParentFoldName(data)}/${(data.data as TagWithSearchEngine).tag.name}".run {
            if (startsWith("/")) substring(1) else this
        }
    }

    /**
     * Recurses up to the root, prefixing each ancestor's name with a slash.
     */
    private fun getParentFoldName(data: TreeData<*>): String {
        val parent = data.parentData
        return if (parent != null) {
            "${getParentFoldName(parent)}/${(parent.data as TagWithSearchEngine).tag.name}"
        } else {
            ""
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mRlItem: View = itemView.findViewById(R.id.lytRoot)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvCount: TextView = itemView.findViewById(R.id.tvCount)

        init {
            mRlItem.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION while the holder is not bound to
                // a position.
                listener(it, adapterPosition)
            }
        }

    }
}
