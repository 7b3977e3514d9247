/*
 * Implements the reset-password binding. A static table assigns fifteen view ids to slots 1 to 15,
 * and the constructor collects the views into a sixteen-slot array and passes them to the parent
 * in its parameter order. A dirty-flag word records pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without updating any view, and hasPendingBindings
 * tests it. The view model can be set but drives no view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;

public class ActivityLoginResetPasswordBindingImpl extends ActivityLoginResetPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no id entry. It holds the CoordinatorLayout root, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.activity_about_toolbar, 2);
        sViewsWithIds.put(R.id.item_review_card_title_text, 3);
        sViewsWithIds.put(R.id.activity_login_verification_subtitle_text, 4);
        sViewsWithIds.put(R.id.first_input_layout, 5);
        sViewsWithIds.put(R.id.first_input_edit_text, 6);
        sViewsWithIds.put(R.id.first_input_image_view, 7);
        sViewsWithIds.put(R.id.first_input_extra_image_view, 8);
        sViewsWithIds.put(R.id.second_input_layout, 9);
        sViewsWithIds.put(R.id.second_input_edit_text, 10);
        sViewsWithIds.put(R.id.second_input_image_view, 11);
        sViewsWithIds.put(R.id.second_input_extra_image_view, 12);
        // These three ids fill slots 13 to 15, which become the linearLayout,
        // linearLayoutImageView and linearLayoutTextView fields.
        sViewsWithIds.put(R.id.activity_extension_wechat_content_layout, 13);
        sViewsWithIds.put(R.id.activity_extension_wechat_avatar_image, 14);
        sViewsWithIds.put(R.id.activity_extension_wechat_name_text, 15);
    }

    public ActivityLoginResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must exceed the largest slot, 15, or mapping that slot would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityLoginResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 3, from
        // item_review_card_title_text, becomes toolbarTitleTextView, while slot 4 becomes
        // headerTextView.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[10]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single bit. Any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then is overwritten by invalidateAll during construction. Java
     * runs field initializers after super() returns and before the rest of the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
