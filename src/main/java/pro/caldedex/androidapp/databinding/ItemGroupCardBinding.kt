package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel

/**
 * Data-binding base for item_group_card, one folder of the folder picker, bound to a
 * GroupViewModel (the binding GroupBoxViewHolder reads). ItemGroupCardBinding.java is the other
 * version, bound to unnamed.BaseListItem.
 */
abstract class ItemGroupCardBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytInbox: View,
    @JvmField val ivInbox: ImageView,
    @JvmField val tvName: TextView,
    @JvmField val tvCount: TextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: GroupViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemGroupCardBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemGroupCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_group_card, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemGroupCardBinding = DataBindingUtil.bind(view)
    }
}
