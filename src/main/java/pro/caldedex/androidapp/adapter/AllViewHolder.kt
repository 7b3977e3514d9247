/*
 * Renders the first row of the engine-type filter list. The holder inflates item_filter_all and
 * always shows the fixed "all types" string rather than any text from the bean. Its background and
 * text colors follow the bean's isSelected flag.
 */
package pro.caldedex.androidapp.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldedex.data.bean.EngineTypeBean
import com.quaravex.ktx.createOnClickListener
import com.quaravex.ktx.dpF
import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.setRoundedBackground

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.inflate

internal class AllViewHolder(
    view: ViewGroup,
    val onItemClick: (Int, EngineTypeBean) -> Unit
) : RecyclerView.ViewHolder(
    view.inflate(R.layout.item_filter_all)
) {
    private val textView by lazyUnsafe {
        itemView.findViewById<TextView>(R.id.tvText).apply {
            textSize = 16f
        }
    }

    fun bindData(position: Int, engineTypeBean: EngineTypeBean) {
        // bindingAdapterPosition is read when the click happens, so the callback gets the row's
        // current position, not the position passed to bindData.
        itemView.setOnClickListener(itemView.createOnClickListener {
            onItemClick(bindingAdapterPosition, engineTypeBean)
        })
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's look.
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
        textView.text = textView.context.getString(R.string.filter_by_alltype)
    }
}
