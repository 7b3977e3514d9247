/*
 * Binds the mark screen's layout to a MarkActViewModel. The constructors map seven views from the
 * root into binding slots, mark everything dirty and request a rebind. After that, a new view
 * model or a change in its empty or titleText observable fields sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits, then re-reads and applies only the groups the bits
 * select. Every read and write of mDirtyFlags in these methods is synchronized on the instance.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.mark.MarkActViewModel;

public class ActivityMarkBindingImpl extends ActivityMarkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // view ids without binding expressions, mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // These indexes are fixed slots that the second constructor casts by position; for
        // example, backdrop_image at 6 is cast to ImageView, so a changed index must match its
        // cast.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.activity_about_toolbar, 5);
        sViewsWithIds.put(R.id.backdrop_image, 6);
    }

    public ActivityMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: slots 0 to 2 hold the coordinator, recycler view and title
        // text, which take expressions, and slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: empty at id 0 and titleText at id 1, the
        // same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (ImageView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (BoxRecyclerView) bindings[1]
            , (Toolbar) bindings[5]
            , (TextView) bindings[2]
            );
        this.coordinator.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass must bind everything, so every bound value is computed once even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both group masks, 0xd and 0xe, so the next executeBindings
                // recomputes visibility and title text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the field's initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A variable of the wrong type throws ClassCastException here.
            setViewModel((MarkActViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MarkActViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rebinds visibility and title
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration; a true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChanged(ObservableField<Boolean> Empty, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, which is the only change these fields
            // report.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleTextChanged(ObservableField<String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelEmptyGet = null;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelEmpty = null;
        String viewModelTitleTextGet = null;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        MarkActViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitleText = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet = false;

        // 0xf covers flags 0 to 3; without any of them nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: empty changed, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Called even when viewModelEmpty is null, so the registration at id 0 always
                    // follows the current view model's field.
                    updateRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmptyGet);
                // Flags 4 to 7 record which branch of the empty test was taken, only in this local
                // copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.GONE : View.VISIBLE
                    viewModelEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet) ? (View.GONE) : (View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is flags 1, 2 and 3: titleText changed, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Keeps id 1 registered on the current titleText field so later changes reach
                    // onTitleTextChanged.
                    updateRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        // For example, if empty holds true, the recycler view becomes GONE and the title VISIBLE;
        // a null view model or null value unboxes to false and gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
            this.titleText.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title value is passed on to setText unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L) and flag 6 (0x40L): set when viewModel.empty.get() is false
        flag 5 (0x20L) and flag 7 (0x80L): set when viewModel.empty.get() is true
    flag mapping end*/
}
