/*
 * Connects the home fragment's view tree to a HomeViewModel. The constructor sorts the views into
 * a 41-slot array by id, passes them to the superclass fields and starts a full rebind. Changes
 * arrive through setViewModel, or through onFieldChange from the two observable fields being
 * watched. Each one ORs a bit into mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step, then updates only
 * tabStarText: its text comes from subtitleField2 and its visibility from titleField.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no layout here is mapped as an included binding; slot 3 is wrapped separately
     * in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 0 to 2 are not listed, so
     * those views are found without an id entry. The highest slot, 40, is why mapBindings is asked
     * for 41 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_search_layout, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.bottom_frame, 8);
        sViewsWithIds.put(R.id.tab_all_text, 9);
        sViewsWithIds.put(R.id.fragment_home_content_frame, 10);
        sViewsWithIds.put(R.id.cancelText, 11);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 12);
        sViewsWithIds.put(R.id.fragment_home_more_icon, 13);
        sViewsWithIds.put(R.id.activity_history_search_content_layout, 14);
        sViewsWithIds.put(R.id.fragment_card_move_back_icon, 15);
        sViewsWithIds.put(R.id.searchInput, 16);
        sViewsWithIds.put(R.id.fragment_card_move_close_icon, 17);
        sViewsWithIds.put(R.id.tab_container, 18);
        sViewsWithIds.put(R.id.fragment_home_sort_icon, 19);
        sViewsWithIds.put(R.id.fragment_home_title_text, 20);
        sViewsWithIds.put(R.id.scroll_to_top, 21);
        sViewsWithIds.put(R.id.empty_container, 22);
        sViewsWithIds.put(R.id.statusbar_holder, 23);
        sViewsWithIds.put(R.id.fragment_home_bottom_bar, 24);
        sViewsWithIds.put(R.id.fragment_home_background_image, 25);
        sViewsWithIds.put(R.id.filter_icon, 26);
        sViewsWithIds.put(R.id.tab_tag_text, 27);
        sViewsWithIds.put(R.id.footer_container, 28);
        sViewsWithIds.put(R.id.help_icon, 29);
        sViewsWithIds.put(R.id.tab_archive_text, 30);
        sViewsWithIds.put(R.id.list_header, 31);
        sViewsWithIds.put(R.id.menuIcon, 32);
        sViewsWithIds.put(R.id.tab_trash_text, 33);
        sViewsWithIds.put(R.id.activity_pdf_viewer_top_divider, 34);
        sViewsWithIds.put(R.id.activity_ai_model_state_layout, 35);
        sViewsWithIds.put(R.id.swipe_recycler, 36);
        sViewsWithIds.put(R.id.header_container, 37);
        sViewsWithIds.put(R.id.back_icon, 38);
        sViewsWithIds.put(R.id.empty_image, 39);
        sViewsWithIds.put(R.id.activity_main_overlay_frame, 40);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a 41-entry array, indexes 0 to 40, from the view tree; slots with no matching view
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local ids 0
        // and 1 in updateRegistration and onFieldChange. Each slot is cast to the view type the
        // superclass expects, and slot 3 is wrapped in a ViewSearchBinding only when it is
        // present.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.drake.statelayout.StateLayout) bindings[35]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (bindings[3] != null) ? ViewSearchBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the root RelativeLayout, kept in this class rather than in the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the three views that carry bindings (slots 0, 1 and 2), which the id
        // table does not list and which were located by their tags.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tabStarText.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Makes the first executeBindings run every branch, since 0x8 is part of both the 0xd and
        // 0xe masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value of mDirtyFlags;
                // 0x8 alone already covers both the text and the visibility paths.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 set by the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell it was not handled.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(pro.caldedex.androidapp.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model makes executeBindings
            // reread both fields and move the listeners onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // subtitleField2, 1 for titleField. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleField2(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelTitleField(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleField2(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleField2, int fieldId) {
        // Only a whole-object change, BR._all, which ObservableField sends on set, marks bit 0x1.
        // Returning true makes the caller schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleField, int fieldId) {
        // The title counterpart of the subtitle handler, using bit 0x2, which only the 0xe mask
        // covers.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives while the views
            // are being updated sets fresh bits and gets its own later pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleField2Get = null;
        int viewModelTitleFieldViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField2 = null;
        pro.caldedex.androidapp.ui.home.HomeViewModel viewModel = mViewModel;
        boolean viewModelTitleFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTitleField = null;
        java.lang.Boolean viewModelTitleFieldGetBoxingUnboxed = null;

        // 0xf covers all four input bits: 0x1 subtitle, 0x2 title, 0x4 view model and 0x8 full
        // refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: a subtitle change, a new view model or a full refresh. A
            // title change alone, value 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleField2
                        viewModelSubtitleField2 = viewModel.getSubtitleField2();
                    }
                    // Moves the slot-0 listener onto the current field, or to nothing when the
                    // view model or field is null, so later set calls on the field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelSubtitleField2);


                    if (viewModelSubtitleField2 != null) {
                        // read viewModel.subtitleField2.get()
                        viewModelSubtitleField2Get = viewModelSubtitleField2.get();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8, the title counterpart of the 0xd check.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    // Slot 1 listener, kept in step with the current titleField the same way as
                    // slot 0.
                    updateRegistration(1, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGetBoxingUnboxed = viewModelTitleField.get();
                    }


                    // read ViewModelTitleField.get()
                    viewModelTitleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleFieldGetBoxingUnboxed);
                // A null field or null value unboxes to false, so the tab stays VISIBLE; only a
                // true titleField hides it with GONE. For example, setting titleField to true sets
                // dirty bit 0x2, the 0xe mask matches, and the visibility becomes GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTitleFieldGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModelTitleFieldViewGONEViewVISIBLE
                    viewModelTitleFieldViewGONEViewVISIBLE = ((viewModelTitleFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Text is written only when the 0xd inputs changed, so a title-only pass with dirty value
        // 0x2 leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabStarText, viewModelSubtitleField2Get);
        }
        // Visibility is written only on the 0xe bits, so a subtitle-only pass with dirty value 0x1
        // leaves it alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tabStarText.setVisibility(viewModelTitleFieldViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
