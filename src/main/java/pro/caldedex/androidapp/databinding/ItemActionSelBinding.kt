package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemSelViewModel

/**
 * Data-binding base for item_action_sel, one action of the quick-action settings' selected list,
 * bound to an ActionItemSelViewModel (the binding ActionItemSelViewHolder reads).
 * ItemActionSelBinding.java is the other version, bound to unnamed.ActionSelVistable.
 */
abstract class ItemActionSelBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytRoot: View,
    @JvmField val tvName: TextView,
    @JvmField val ivSubAction: ImageView,
    @JvmField val ivSrc: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: ActionItemSelViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemActionSelBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemActionSelBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_action_sel, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemActionSelBinding = DataBindingUtil.bind(view)
    }
}
