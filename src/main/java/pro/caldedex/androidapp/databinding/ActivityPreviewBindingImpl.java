/*
 * Binds the preview layout to a PreviewViewModel: it casts the mapped views into the base class
 * fields, and its one live expression shows pageIndexText while viewModel.previewState holds true
 * and sets it to GONE otherwise. Setting the view model, or a change reported by the observed
 * previewState field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and applies the visibility. Every read or write of mDirtyFlags happens
 * inside synchronized(this), so setters and the rebind pass can share it across threads.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the 8-entry bindings array. Slot 0 is the root and
        // slot 1 is pageIndexText, which is found by its tag, not by an id.
        sViewsWithIds.put(R.id.controls_layout, 2);
        sViewsWithIds.put(R.id.backView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.indicator_layout, 5);
        sViewsWithIds.put(R.id.confirmView, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot (7), and each slot must match the cast at
        // the same index in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings fills with
        // previewState and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (pro.caldedex.androidapp.view.widget.NoScrollViewPager) bindings[7]
            );
        // pageIndexText is located by its binding tag, so clearing the tag afterwards leaves the
        // view's tag free for other uses.
        this.pageIndexText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text starts hidden even before any view model is set, because
        // a null view model unboxes to false and gives GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone falls inside the 0x7 mask that
                // executeBindings checks, so this one bit is enough to trigger a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged. Any other
        // id is rejected by returning false.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.preview.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.preview.PreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 1 marks the view model as replaced, so the next pass reads previewState from
            // the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked and relies on slot 0 being registered only with
                // previewState in executeBindings.
                return onPreviewStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPreviewStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> PreviewState, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks previewState dirty. Any other fieldId returns
            // false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPreviewStateBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean previewStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPreviewState = null;
        pro.caldedex.androidapp.ui.preview.PreviewViewModel viewModel = this.viewModel;
        boolean previewStateGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.previewState
                    viewModelPreviewState = viewModel.getPreviewState();
                }
                // Re-points observable slot 0 at the current field, or drops the watch when it is
                // null, so a replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelPreviewState);


                if (viewModelPreviewState != null) {
                    // read viewModel.previewState.get()
                    previewStateGet = viewModelPreviewState.get();
                }


                // read safeUnbox(viewModel.previewState.get())
                previewStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(previewStateGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(previewStateGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.previewState.get()) ? View.VISIBLE : View.GONE
                viewModelPreviewStateBooleanViewVISIBLEViewGONE = ((previewStateGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pageIndexText.setVisibility(viewModelPreviewStateBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.previewState.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.previewState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
