/*
 * Renders every row after the first in the engine-type filter list. Each row loads the bean's icon
 * with loadSvg and shows its typeName. Its background and text colors follow isSelected. A click
 * passes the holder's current adapter position and the bound bean to the callback the adapter
 * supplied.
 */
package pro.caldedex.androidapp.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldedex.data.bean.EngineTypeBean
import com.quaravex.ktx.createOnClickListener
import com.quaravex.ktx.dpF
import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.setRoundedBackground

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.typeName
import pro.caldedex.androidapp.utils.inflate
import pro.caldedex.androidapp.utils.loadSvg

internal class ItemViewHolder(
    view: ViewGroup,
    val onItemClick: (Int, EngineTypeBean) -> Unit
) : RecyclerView.ViewHolder(
    view.inflate(R.layout.item_filter_item)
) {

    /**
     * The view is looked up on first use, and the 16f text size is applied only at that moment,
     * once per holder.
     */
    private val textView by lazyUnsafe {
        itemView.findViewById<TextView>(R.id.tvText).apply {
            textSize = 16f
        }
    }

    private val imageView by lazyUnsafe {
        itemView.findViewById<ImageView>(R.id.image)
    }

    fun bindData(position: Int, engineTypeBean: EngineTypeBean) {
        imageView.loadSvg(engineTypeBean.icon)
        textView.text = engineTypeBean.typeName
        itemView.setOnClickListener(itemView.createOnClickListener {
            onItemClick(bindingAdapterPosition, engineTypeBean)
        })
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's selected look.
        if (engineTypeBean.isSelected) {
            itemView.setRoundedBackground(itemView.context.getColor(R.color.theme_15_lo), 6.dpF)
            textView.setTextColor(itemView.context.getColor(R.color.theme_lo))
        } else {
            itemView.setRoundedBackground(
                itemView.context.getColor(R.color.filter_item_backgroud_unselected),
                6.dpF
            )
            textView.setTextColor(itemView.context.getColor(R.color.filter_item_text_unselected))
        }
    }
}
