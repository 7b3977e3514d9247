/*
 * Builds a CaldedexEpoxyController whose binding callback runs a caller-supplied two-argument
 * handler with the binding and the current CaldedexState. The state is read from the RecyclerHost
 * through StateAccess.withState. The callback first checks that the fragment still has a view and
 * is not being removed. createController$default fills in a default span lookup before delegating
 * to createController.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import pro.caldedex.androidapp.common.viewmodel.CaldedexState;
import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import pro.caldedex.androidapp.common.CaldedexEpoxyController;

public abstract class FragmentBinder {

    public static final Unit invokeHandler(Function2 function, Binding viewBinding, CaldedexState viewAdapter) {
        function.invoke(viewBinding, viewAdapter);
        return Unit.INSTANCE;
    }

    public static final Unit bindIfAttached(Fragment $this$viewBinder, RecyclerHost recyclerView, Function2 function, Binding viewBinding) {
        View view2 = $this$viewBinder.getView();
        // If the view is gone or the fragment is being removed, the method returns early and the
        // handler is not called for this binding.
        if (view2 == null || $this$viewBinder.isRemoving()) {
            return Unit.INSTANCE;
        }
        StateAccess.withState(recyclerView,
                state -> invokeHandler(function, viewBinding, (CaldedexState) state));
        return Unit.INSTANCE;
    }

    /**
     * Only mask bit value 2 is checked; other bits and the trailing Object are ignored, so
     * containerView and handler pass through unchanged.
     */
    public static CaldedexEpoxyController createController$default(Fragment fragment, RecyclerHost containerView, GridLayoutManager.SpanSizeLookup spanSizeLookup, Function2 handler, int n, Object object) {
        // bit 2 of the mask: no span lookup given, use the default one
        if ((n & 2) != 0) {
            spanSizeLookup = new GridLayoutManager.DefaultSpanSizeLookup();
        }
        return createController(fragment, containerView, spanSizeLookup, handler);
    }

    public static final CaldedexEpoxyController createController(Fragment $this$viewBinder, RecyclerHost recyclerView, GridLayoutManager.SpanSizeLookup spanSizeLookup, Function2 handler) {
        // The lambda captures the fragment, host and handler, so each bind reruns the attachment
        // check at call time.
        return new CaldedexEpoxyController(spanSizeLookup,
                binding -> bindIfAttached($this$viewBinder, recyclerView, handler, (Binding) binding));
    }
}
