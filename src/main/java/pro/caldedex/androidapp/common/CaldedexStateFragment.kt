/*
 * An abstract Mavericks fragment that draws its state through an Epoxy controller on a list view
 * the subclass supplies. Each invalidate attaches the controller to the list on first use and then
 * asks for a model rebuild; destroying the view cancels pending builds and drops the cached list,
 * so the next view looks its list up afresh.
 */
package pro.caldedex.androidapp.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.quaravex.ktx.lazyUnsafe

abstract class CaldedexStateFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), MavericksView{

    // The list of the current view: kept while the view lives (recyclerView() may set the list
    // up), found again for a new view.
    private var viewRecyclerView: EpoxyRecyclerView? = null
    protected val recyclerView: EpoxyRecyclerView
        get() = viewRecyclerView ?: recyclerView().also { viewRecyclerView = it }
    /**
     * Created once per fragment and kept across views, so the same controller is attached to each
     * new view's list.
     */
    protected val epoxyController by lazyUnsafe { epoxyController() }

    abstract fun epoxyController(): EpoxyController

    abstract fun recyclerView(): EpoxyRecyclerView

    override fun invalidate() {
        // A new view's list has no adapter yet, so the controller is attached once per view before
        // any build.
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
        // Cancelling first keeps a queued build from running against a view that is gone.
        epoxyController.cancelPendingModelBuild()
        viewRecyclerView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CaldedexFragment"
    }
}
