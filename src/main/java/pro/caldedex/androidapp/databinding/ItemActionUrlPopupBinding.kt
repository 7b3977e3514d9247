package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionItemViewModel

/**
 * Data-binding base for item_action_url_popup, one custom URL action of the card action popup,
 * bound to a UrlActionItemViewModel (the binding ActionUrlPopupViewHolder reads).
 * ItemActionUrlPopupBinding.java is the other version, bound to unnamed.CustomUrlActionItem.
 */
abstract class ItemActionUrlPopupBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytRoot: View,
    @JvmField val tvName: TextView,
    @JvmField val ivInbox: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: UrlActionItemViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemActionUrlPopupBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemActionUrlPopupBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_action_url_popup, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemActionUrlPopupBinding = DataBindingUtil.bind(view)
    }
}
