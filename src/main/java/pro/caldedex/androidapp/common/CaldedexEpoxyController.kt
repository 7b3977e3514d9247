package pro.caldedex.androidapp.common

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController

/**
 * An EpoxyController whose models come from [buildModels], run on every requestModelBuild. The
 * given lookup is the one a grid layout manager reads for the span of each model.
 */
class CaldedexEpoxyController(
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup(),
    private val buildModels: EpoxyController.() -> Unit = {}
) : EpoxyController() {

    override fun buildModels() {
        buildModels.invoke(this)
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup = spanSizeLookup
}
