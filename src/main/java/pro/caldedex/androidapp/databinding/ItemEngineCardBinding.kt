package pro.caldedex.androidapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.donkingliang.labels.LabelsView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel

/**
 * Data-binding base for item_engine_card, one saved card of the folder and tag lists, bound to an
 * EngineViewModel (the binding EngineViewHolder and RecycleBinEngineViewHolder read). The card has
 * a detail form and a simple form; ItemEngineCardBinding.java is the other version, bound to
 * SearchEngineItem.
 */
abstract class ItemEngineCardBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val lytRoot: View,
    @JvmField val lytDetail: View,
    @JvmField val ivType: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvContent: TextView,
    @JvmField val ivImg: ImageView,
    @JvmField val labels: LabelsView,
    @JvmField val tvUrl: TextView,
    @JvmField val tvTime: TextView,
    @JvmField val lytDetailSelected: View,
    @JvmField val lytDetailArchive: View,
    @JvmField val lytSimple: View,
    @JvmField val ivSimpleType: ImageView,
    @JvmField val tvSimpleTitle: TextView,
    @JvmField val lytSimpleSelected: View,
    @JvmField val lytSimpleArchive: View
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var viewModel: EngineViewModel?

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemEngineCardBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemEngineCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_engine_card, root, attachToRoot)

        @JvmStatic
        fun bind(view: View): ItemEngineCardBinding = DataBindingUtil.bind(view)
    }
}
