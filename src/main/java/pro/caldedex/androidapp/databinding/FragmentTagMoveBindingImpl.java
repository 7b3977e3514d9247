/*
 * Binds the fragment_tag_move views to a TagMoveViewModel, showing or hiding createLL from the
 * view model's showCreate field. Changes arrive through setViewModel, invalidateAll and the
 * observer callback onFieldChange. Each of these sets a bit in mDirtyFlags and leads to a rebind
 * request. executeBindings later snapshots and clears those bits under the instance lock, re-reads
 * showCreate, re-registers its observer in slot 0 and sets the visibility. Views are located once,
 * in the constructor, through sViewsWithIds.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

/**
 * mDirtyFlags records which inputs changed, as laid out in the flag mapping. Only the visibility
 * of createLL is driven by the view model.
 */
public class FragmentTagMoveBindingImpl extends FragmentTagMoveBinding  {

    /**
     * Passed as null to mapBindings, so no included layouts are bound.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 14 are found by view id. Slots 0 (linearContainer) and 1 (createLL)
        // have no entry here, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.linking_layout, 2);
        sViewsWithIds.put(R.id.activity_action_hint_text, 3);
        sViewsWithIds.put(R.id.archived_text, 4);
        sViewsWithIds.put(R.id.activity_history_search_content_layout, 5);
        sViewsWithIds.put(R.id.fragment_card_move_back_icon, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.fragment_card_move_close_icon, 8);
        sViewsWithIds.put(R.id.fragment_tag_move_toolbar_layout, 9);
        sViewsWithIds.put(R.id.move_icon, 10);
        sViewsWithIds.put(R.id.fragment_card_cover_recycler_view, 11);
        sViewsWithIds.put(R.id.activity_action_divider_view, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.fragment_tag_move_hint_text, 14);
    }

    public FragmentTagMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-slot array, indices 0 to 14. The second
        // constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentTagMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, which is only slot 0, viewModel.showCreate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.createLL.setTag(null);
        this.linearContainer.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with flag 2 alone. This lets the
        // first executeBindings apply the visibility even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x4 alone is enough, because executeBindings tests
        // the whole 0x7 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows nothing was set. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel ViewModel) {
        // A null view model is allowed. executeBindings then treats showCreate as false and hides
        // createLL.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by updateRegistration in executeBindings. Calls for
        // any other slot return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCreate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCreate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // Only whole-object notifications set flag 0, and returning true asks the base class to
        // schedule a rebind. Any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during the rest of this
            // method sets fresh bits. That triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel viewModel = mViewModel;
        // The 0x7 mask covers flags 0 to 2. A showCreate change, a new view model or invalidateAll
        // each re-runs the block.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.showCreate
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBusy = null;
                // read viewModel.showCreate.get()
                boolean ViewModelBusyGet = false;
                if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCreate
                        ViewModelBusy = viewModel.getShowCreate();
                    }
                    // Re-registering slot 0 on every pass moves the observer to the current
                    // showCreate field. Passing null drops the observer when there is no view
                    // model or no field.
                    updateRegistration(0, ViewModelBusy);


                    // read viewModel.showCreate.get()
                    ViewModelBusyGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBusy != null ? ViewModelBusy.get() : null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(ViewModelBusyGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
            }
                // read viewModel.showCreate.get() ? View.VISIBLE : View.GONE
                int javaLangObjectNullViewModelBusyGetViewVISIBLEViewGONE = 0;

            if ((dirtyFlags & 0x7L) != 0) {

                // Example: flags 0x4 from invalidateAll with no view model give 0x4 & 0x7 = 4.
                // ViewModelBusyGet stays false through safeUnbox of null, so createLL is set to
                // GONE. Once showCreate holds true, the next pass gives VISIBLE.
                javaLangObjectNullViewModelBusyGetViewVISIBLEViewGONE = ((ViewModelBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x7L) != 0) {

                this.createLL.setVisibility(javaLangObjectNullViewModelBusyGetViewVISIBLEViewGONE);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCreate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showCreate.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showCreate.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
