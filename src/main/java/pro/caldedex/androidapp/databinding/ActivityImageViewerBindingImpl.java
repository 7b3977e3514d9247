/*
 * Fills the image viewer binding from the inflated tree and does nothing on a binding pass,
 * because no variables or observable fields exist. The static id table places each named view at a
 * fixed index of the array built by mapBindings. The constructor passes indices 1 to 5 to the base
 * class and keeps index 0, the root layout, for itself. dirtyFlags only records whether a pass is
 * pending.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import pro.caldedex.androidapp.R;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 0 is absent from this table, so the root is found by its tag. The array size of 6
        // passed to mapBindings covers indices 0 to 5.
        sparseIntArray.put(R.id.linear_layout, 1);
        sparseIntArray.put(R.id.image_view_close, 2);
        sparseIntArray.put(R.id.image_view_two, 3);
        sparseIntArray.put(R.id.blur_view, 4);
        sparseIntArray.put(R.id.frame_layout, 5);
    }

    public ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // With zero local fields no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (ImageView) bindings[2], (FrameLayout) bindings[5],
                (BlurView) bindings[4], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks a pass as pending. executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
