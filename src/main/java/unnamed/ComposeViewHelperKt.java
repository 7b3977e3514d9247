/*
 * Attaches composable content to an Android view. The AbstractComposeView overload starts global
 * state, then reuses a ComposeViewAdapter found as the first child or adds a new one. The adapter
 * overload builds a composition over the adapter's root and passes the content through a
 * WrappedViewComposition kept in a view tag. On API 29 or later, when the adapter has attribute
 * sources, it also tags a weak slot-table set and turns on debug inspector info.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.R;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ComposeViewHelperKt {
    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the adapter view sizes to its
     * content in width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final Disposable setContent(androidx.compose.ui.platform.AbstractComposeView parent, ParentContext compositionParent, Content content) {
        GlobalStateManager.ensureStarted();
        ComposeViewAdapter composeViewAdapter = null;
        // Only the first child is checked, so an adapter at any other index is not found.
        if (parent.getChildCount() > 0) {
            View childAt = parent.getChildAt(0);
            if (childAt instanceof ComposeViewAdapter) {
                composeViewAdapter = (ComposeViewAdapter) childAt;
            }
        } else {
            parent.removeAllViews();
        }
        if (composeViewAdapter == null) {
            composeViewAdapter = new ComposeViewAdapter(parent.getContext(), compositionParent.getEffectContext());
            parent.addView(composeViewAdapter.getView(), WRAP_CONTENT_PARAMS);
        }
        return setContent(composeViewAdapter, compositionParent, content);
    }

    public static final boolean canSetContent(ComposeViewAdapter composeViewAdapter) {
        // Both conditions must hold: API 29 or later, and a non-empty attribute-source collection
        // for the adapter.
        return Build.VERSION.SDK_INT >= 29 && !ViewAttributeCompat.getAttributeSources(composeViewAdapter).isEmpty();
    }

    // Switches the inspector-info flag on through reflection when it is off.
    public static final void enableDebugInspectorInfo() {
        if (!DebugInspectorInfo.isDebugInspectorInfoEnabled()) {
            try {
                Field declaredField = DebugInspectorInfo.class.getDeclaredField("isDebugInspectorInfoEnabled");
                declaredField.setAccessible(true);
                // The field is static, so the receiver is null; any reflection failure is
                // swallowed and the flag stays off.
                declaredField.setBoolean(null, true);
            } catch (Exception unused) {
            }
        }
    }

    public static final Disposable setContent(ComposeViewAdapter composeViewAdapter, ParentContext parent, final Content content) {
        if (canSetContent(composeViewAdapter)) {
            // The set is backed by a WeakHashMap, so the entries it holds do not keep their keys
            // from being collected.
            composeViewAdapter.setTag(R.id.inspection_slot_table_set, Collections.newSetFromMap(new WeakHashMap()));
            enableDebugInspectorInfo();
        }
        NodeApplier applier = new NodeApplier(composeViewAdapter.getRoot());
        final Disposable composition = CompositionFactory.createComposition(applier, parent);
        View view = composeViewAdapter.getView();
        int i = R.id.wrapped_composition_tag;
        Object tag = view.getTag(i);
        // A wrapper stored on this view by an earlier call is reused, so repeated calls on one
        // view share a single WrappedViewComposition.
        WrappedViewComposition wrappedComposition = tag instanceof WrappedViewComposition ? (WrappedViewComposition) tag : null;
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedViewComposition(composeViewAdapter, composition);
            composeViewAdapter.getView().setTag(i, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        return wrappedComposition;
    }

    public static final Disposable setContent(Outcome outcome, ParentContext parent) {
        return CompositionFactory.createComposition(new NodeApplier(outcome), parent);
    }
}
