package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel

/**
 * Data-binding base for item_action_url, one custom URL action of the action settings list,
 * bound to a UrlActionViewModel (the binding ActionUrlViewHolder reads). ItemActionUrlBinding.java
 * is the other version, bound to unnamed.CoverItem.
 */
abstract class ItemActionUrlBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytItemRoot: View,
    @JvmField val tvName: TextView,
    @JvmField val ivInbox: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: UrlActionViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemActionUrlBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemActionUrlBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_action_url, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemActionUrlBinding = DataBindingUtil.bind(view)
    }
}
