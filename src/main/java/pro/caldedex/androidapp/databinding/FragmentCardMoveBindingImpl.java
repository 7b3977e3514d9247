/*
 * Binds two observable values of CardMoveViewModel to the fragment_card_move views: the text of
 * messageText and the visibility of hintLayout. A static table gives each view id a slot in an
 * 18-element bindings array; the constructor fills that array with mapBindings and hands the slots
 * to the parent constructor in its parameter order. Changes arrive through setViewModel or through
 * onFieldChange for the two registered observables. Each of these sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes the bits and recomputes only the outputs those
 * bits select. All reads and writes of mDirtyFlags happen under the lock on this object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import pro.caldedex.androidapp.R;

public class FragmentCardMoveBindingImpl extends FragmentCardMoveBinding {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds gives each view id
     * its slot in the bindings array. Slots 0 to 2 have no entry, so mapBindings finds those views
     * by their binding tags instead.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linking_layout, 3);
        sViewsWithIds.put(R.id.activity_action_hint_text, 4);
        sViewsWithIds.put(R.id.archived_text, 5);
        sViewsWithIds.put(R.id.activity_history_search_content_layout, 6);
        sViewsWithIds.put(R.id.fragment_card_move_back_icon, 7);
        sViewsWithIds.put(R.id.searchInput, 8);
        sViewsWithIds.put(R.id.fragment_card_move_close_icon, 9);
        sViewsWithIds.put(R.id.fragment_card_move_toolbar_layout, 10);
        sViewsWithIds.put(R.id.shareIcon, 11);
        sViewsWithIds.put(R.id.activity_search_bak_title_text, 12);
        sViewsWithIds.put(R.id.count_icon, 13);
        sViewsWithIds.put(R.id.fragment_card_move_footer_layout, 14);
        sViewsWithIds.put(R.id.fragment_card_move_title_text, 15);
        sViewsWithIds.put(R.id.activity_action_divider_view, 16);
        sViewsWithIds.put(R.id.fragment_card_cover_recycler_view, 17);
    }

    public FragmentCardMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCardMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this class registers, 0 and 1 in
        // executeBindings. The casts must follow the parent constructor's parameter order, so
        // bindings[16] becomes dividerView, bindings[0] bottomLayout, bindings[1] messageText and
        // bindings[2] hintLayout.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags of the three views found by tag, now that fields hold them.
        this.hintLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.messageText.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the 0x8 bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced. 0x8 lies in both masks 0xd and
     * 0xe, so the next pass recomputes both the message text and the hint visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is outstanding, including one set by an observable change
        // that has not yet been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; it goes to setViewModel, and the cast throws if the
        // object is not a CardMoveViewModel. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the view model itself as new, and it lies in both masks, so the next pass
     * reads both of its observables again and re-registers them. notifyPropertyChanged(1) tells
     * listeners on this binding that variable 1 changed.
     */
    public void setViewModel(pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the observable returned
        // by getItemCount, 1 for the one returned by getShowCreate. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHintVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMessageCount, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Returning
        // true makes the base class schedule a rebind, and bit 0x1 selects only the message-text
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHintVisible, int fieldId) {
        // Works like the count handler, but bit 0x2 selects only the visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A change that arrives while the views are being
        // updated sets fresh bits and gets its own pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel viewModel = mViewModel;
        int viewModelHintVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMessageCountToString = null;
        boolean viewModelHintVisibleViewIsVisibleJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHintVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMessageCount = null;
        java.lang.Integer viewModelMessageCountGet = null;
        java.lang.Boolean viewModelHintVisibleViewIsVisibleJavaLangBoolean = null;

        // 0xf covers all four change bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: with dirtyFlags 0x2, 0x2 & 0xd is 0, so this block is skipped and
            // messageText is left alone. 0x2 & 0xe is 2, so the visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageCount
                        viewModelMessageCount = viewModel.getItemCount();
                    }
                    // Registering slot 0 with the current observable replaces the earlier one.
                    // When there is no view model, null is passed, which drops the listener.
                    updateRegistration(0, viewModelMessageCount);


                    if (viewModelMessageCount != null) {
                        // read viewModel.messageCount.get()
                        viewModelMessageCountGet = viewModelMessageCount.get();
                    }


                    // A null view model, observable or value leaves the string null, and
                    // messageText is then set to null. A count of 12 becomes "12".
                    if (viewModelMessageCountGet != null) {
                        // read viewModel.messageCount.get().toString()
                        viewModelMessageCountToString = viewModelMessageCountGet.toString();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintVisible
                        viewModelHintVisible = viewModel.getShowCreate();
                    }
                    // Same registration rule as slot 0, here for the observable that drives the
                    // hint visibility.
                    updateRegistration(1, viewModelHintVisible);


                    if (viewModelHintVisible != null) {
                        // read viewModel.hintVisible.get()
                        viewModelHintVisibleViewIsVisibleJavaLangBoolean = viewModelHintVisible.get();
                    }


                    // a missing value counts as false
                    viewModelHintVisibleViewIsVisibleJavaLangBooleanFalse = !safeUnbox(viewModelHintVisibleViewIsVisibleJavaLangBoolean);
                // Records the branch taken in the local copy of the flags only; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHintVisibleViewIsVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hintVisible.get() == false ? View.GONE : View.VISIBLE
                    viewModelHintVisibleViewGONEViewVISIBLE = ((viewModelHintVisibleViewIsVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The view writes follow all the reads and happen only for the outputs whose bits were
        // set. A null view model, observable or value gives GONE, as does false; true gives
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.hintLayout.setVisibility(viewModelHintVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageCountToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
