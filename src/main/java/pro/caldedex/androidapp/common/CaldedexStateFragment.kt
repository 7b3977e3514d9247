package pro.caldedex.androidapp.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.quaravex.ktx.lazyUnsafe

/**
 * Base for Mavericks fragments that render into an EpoxyRecyclerView; subclasses supply the view
 * and its controller.
 */
abstract class CaldedexStateFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), MavericksView{

    protected val recyclerView by lazyUnsafe { recyclerView() }
    protected val epoxyController by lazyUnsafe { epoxyController() }

    abstract fun epoxyController(): EpoxyController

    abstract fun recyclerView(): EpoxyRecyclerView

    override fun invalidate() {
        // Attaches the controller only on the first invalidate; later state changes just request a
        // rebuild.
        if (recyclerView.adapter == null){
            recyclerView.setController(epoxyController)
        }
        recyclerView.requestModelBuild()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so a queued build does not run after it.
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CaldedexFragment"
    }
}
