package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel

/**
 * Data-binding base for item_mark_card, one highlight of the highlights list with its note and
 * the card it comes from, bound to a MarkViewModel (the binding MarkViewHolder reads).
 * ItemMarkCardBinding.java is the other version, bound to unnamed.MarkSearchItem.
 */
abstract class ItemMarkCardBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytRoot: View,
    @JvmField val tvText: TextView,
    @JvmField val tvNote: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val lytSource: View,
    @JvmField val ivType: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: MarkViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMarkCardBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemMarkCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_mark_card, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemMarkCardBinding = DataBindingUtil.bind(view)
    }
}
