package pro.caldedex.androidapp.common

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * The Epoxy holder the app's item models share: it keeps the row's view, which its bindings
 * (EpoxyHolderBindingDelegate) bind to on first access.
 */
abstract class CaldedexItemHolder : EpoxyHolder() {
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
