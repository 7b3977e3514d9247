package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel

/**
 * Data-binding base for item_action, one action of the quick-action settings' available list,
 * bound to an ActionItemViewModel (the binding ActionItemViewHolder reads). ItemActionBinding.java
 * is the other version, bound to unnamed.ActionItemViewModel.
 */
abstract class ItemActionBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytRoot: View,
    @JvmField val tvName: TextView,
    @JvmField val ivAddAction: ImageView,
    @JvmField val ivSrc: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: ActionItemViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemActionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemActionBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_action, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemActionBinding = DataBindingUtil.bind(view)
    }
}
