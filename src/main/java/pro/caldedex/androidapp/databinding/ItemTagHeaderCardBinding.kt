package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel

/**
 * Data-binding base for item_tag_header_card, the sort switch above the tag list (by use or
 * A-Z), bound to a TagHeaderViewModel (the binding TagHeaderViewHolder reads).
 * ItemTagHeaderCardBinding.java is the other version, bound to unnamed.TagCardModel.
 */
abstract class ItemTagHeaderCardBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytRoot: View,
    @JvmField val tvSortCollect: TextView,
    @JvmField val tvSortAbc: TextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: TagHeaderViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTagHeaderCardBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemTagHeaderCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_tag_header_card, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemTagHeaderCardBinding = DataBindingUtil.bind(view)
    }
}
