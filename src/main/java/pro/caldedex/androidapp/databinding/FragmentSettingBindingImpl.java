/*
 * Binds a settings screen's view tree to a MoreViewModel and keeps one text view, labelText, in
 * step with the observable string returned by the view model's getNickName(). The constructor maps
 * the inflated views into a fixed array, hands them to the superclass fields and marks everything
 * dirty. Setting the view model, or a change in the observed string, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-subscribes to the
 * current string field and writes its value. Every read and write of mDirtyFlags here happens
 * inside synchronized(this), so changes arriving from other threads only add bits for the next
 * pass.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.setting.MoreViewModel;

/**
 * Only labelText receives a value in executeBindings; every other view reaches the superclass
 * purely as a field.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the CoordinatorLayout root) and
     * slot 1 (labelText) are absent because those views are found by their binding tags, which is
     * why the constructor clears both tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.activity_about_toolbar, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
        sViewsWithIds.put(R.id.setting_box2, 6);
        sViewsWithIds.put(R.id.constraint_container, 7);
        sViewsWithIds.put(R.id.setting_icon10, 8);
        sViewsWithIds.put(R.id.setting_label6, 9);
        sViewsWithIds.put(R.id.header_box, 10);
        sViewsWithIds.put(R.id.setting_divider, 11);
        sViewsWithIds.put(R.id.linear_layout3, 12);
        sViewsWithIds.put(R.id.textView12, 13);
        sViewsWithIds.put(R.id.setting_box1, 14);
        sViewsWithIds.put(R.id.setting_box5, 15);
        sViewsWithIds.put(R.id.setting_row1, 16);
        sViewsWithIds.put(R.id.setting_icon1, 17);
        sViewsWithIds.put(R.id.setting_label2, 18);
        sViewsWithIds.put(R.id.header_row, 19);
        sViewsWithIds.put(R.id.avatar_icon, 20);
        sViewsWithIds.put(R.id.fragment_setting_title_text, 21);
        sViewsWithIds.put(R.id.header_divider, 22);
        sViewsWithIds.put(R.id.setting_row9, 23);
        sViewsWithIds.put(R.id.setting_icon9, 24);
        sViewsWithIds.put(R.id.setting_label4, 25);
        sViewsWithIds.put(R.id.setting_box4, 26);
        sViewsWithIds.put(R.id.setting_row4, 27);
        sViewsWithIds.put(R.id.setting_icon4, 28);
        sViewsWithIds.put(R.id.setting_label8, 29);
        sViewsWithIds.put(R.id.setting_row7, 30);
        sViewsWithIds.put(R.id.setting_icon7, 31);
        sViewsWithIds.put(R.id.setting_label11, 32);
        sViewsWithIds.put(R.id.setting_row2, 33);
        sViewsWithIds.put(R.id.setting_icon2, 34);
        sViewsWithIds.put(R.id.content_share_home_title_text, 35);
        sViewsWithIds.put(R.id.setting_row5, 36);
        sViewsWithIds.put(R.id.logo_img, 37);
        sViewsWithIds.put(R.id.tv_logo_desc_tc, 38);
        sViewsWithIds.put(R.id.setting_box6, 39);
        sViewsWithIds.put(R.id.setting_row6, 40);
        sViewsWithIds.put(R.id.setting_icon6, 41);
        sViewsWithIds.put(R.id.setting_label10, 42);
        sViewsWithIds.put(R.id.setting_box3, 43);
        sViewsWithIds.put(R.id.setting_row3, 44);
        sViewsWithIds.put(R.id.setting_icon3, 45);
        sViewsWithIds.put(R.id.setting_label7, 46);
        sViewsWithIds.put(R.id.setting_row8, 47);
        sViewsWithIds.put(R.id.setting_icon8, 48);
        sViewsWithIds.put(R.id.setting_label12, 49);
    }

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 50-slot array, one slot for each index 0–49 used by
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type and passes it in the superclass's parameter order.
        // The 1 is the number of observable slots, and slot 0 holds the nickname field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[11]
            );
        // Once mapBindings has located these views, their binding tags are no longer needed and
        // are reset to null.
        this.labelText.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Stores this binding on root, so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Runs last so the first pass sees a fully wired object. It replaces the all-ones initial
        // value of mDirtyFlags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4 and drops any other pending bits. That is enough because
     * executeBindings treats every bit inside 0x7 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 1 is routed to setViewModel, where a value that is not a MoreViewModel fails the
     * cast. Any other id leaves the state unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings copies mViewModel into a local once, so a single pass uses one view model.
     * Null is allowed and gives labelText null text on the next pass.
     */
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed, then asks for a rebind. With
        // bit 0x2 set, the next pass calls getNickName() again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot. A callback for any other slot reports no change.
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelField(androidx.databinding.ObservableField<String> ViewModelField, int fieldId) {
        // Field id 0 means the whole object changed, which is what ObservableField.set reports, so
        // each new string sets bit 0x1. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, the pass fetches
     * getNickName(), registers it at slot 0 and writes its current string into labelText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        pro.caldedex.androidapp.ui.main.setting.MoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getNickName();
                }
                // Moves the slot-0 listener onto the current field. If the view model now returns
                // a different field, or none, changes to the old field stop reaching
                // onFieldChange.
                updateRegistration(0, viewModelTitle);


                // With a null view model or a null field, viewModelTitleGet stays null and
                // labelText receives null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // This uses the same mask as the check above, so the text is written on every pass that
        // had any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
