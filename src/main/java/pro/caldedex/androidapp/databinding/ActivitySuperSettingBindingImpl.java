/*
 * Fills the activity_super_setting binding and keeps toolbarText in step with the view model's
 * title. Setting the view model, a change in its title field, or invalidateAll each sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes the flags out under the
 * lock and re-reads viewModel.getTitle(). It re-registers that ObservableField as local field 0
 * and writes its value to toolbarText. onFieldChange routes notifications from the registered
 * field back into bit 0x1, which closes the loop.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingViewModel;

public class ActivitySuperSettingBindingImpl extends ActivitySuperSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2 because slot 0 (the root) and slot 1 (toolbarText) have no entry
        // here. The toolbar field is filled from id activity_about_toolbar, slot 4.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.activity_about_toolbar, 4);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 5);
        sViewsWithIds.put(R.id.activity_super_setting_option_layout, 6);
        sViewsWithIds.put(R.id.close_tag_image, 7);
        sViewsWithIds.put(R.id.update_tips_text, 8);
        sViewsWithIds.put(R.id.setting_layout, 9);
        sViewsWithIds.put(R.id.activity_super_setting_icon_image, 10);
        sViewsWithIds.put(R.id.activity_super_setting_summary_text, 11);
        sViewsWithIds.put(R.id.activity_super_setting_version_text, 12);
        sViewsWithIds.put(R.id.activity_super_setting_content_layout, 13);
        sViewsWithIds.put(R.id.activity_super_setting_logo_image, 14);
        sViewsWithIds.put(R.id.activity_super_setting_date_text, 15);
        sViewsWithIds.put(R.id.contentText, 16);
        sViewsWithIds.put(R.id.bg_layout, 17);
        sViewsWithIds.put(R.id.back_image, 18);
        sViewsWithIds.put(R.id.avatar_layout, 19);
        sViewsWithIds.put(R.id.activity_super_setting_avatar_image, 20);
        sViewsWithIds.put(R.id.description_layout, 21);
        sViewsWithIds.put(R.id.more_layout, 22);
        sViewsWithIds.put(R.id.close_more_layout_image, 23);
    }

    public ActivitySuperSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivitySuperSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the title ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[23]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Slots 0 and 1 were found by their tags rather than by ids; the tags are cleared once the
        // array is built.
        this.rootLayout.setTag(null);
        this.toolbarText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, so the next pass refreshes everything; this
                // also overwrites the all-ones starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((SuperSettingViewModel) variable);
        }
        else {
            // Any other id is refused and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SuperSettingViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x2 makes the next pass re-read the title
        // even if the title field itself did not change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the title ObservableField, as registered by
                // updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so a rebind follows; a notification
            // with any other field id is ignored and sets no bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperSettingViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;

        // Any of the three bits leads to the same work. Example: after setViewModel only 0x2 is
        // set, and 0x2 & 0x7 = 0x2, so the title is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, which drops the listener on a previously
                // registered field; a different field takes over the listener.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no title field, the text is set from null.
            TextViewBindingAdapter.setText(this.toolbarText, viewModelTitleGet);
        }
    }
    // dirty flag: 0x1L viewModel.title, 0x2L viewModel, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
