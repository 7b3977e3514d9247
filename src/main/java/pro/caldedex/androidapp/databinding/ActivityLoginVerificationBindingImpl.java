/*
 * Supplies the concrete login-verification binding: a static table maps view ids to slots,
 * mapBindings fills a 20-slot array from the view tree, and the constructor casts each slot to the
 * field it feeds. Rebind bookkeeping lives in mDirtyFlags under this object's lock: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without writing any view. The only bindable variable is the view model, stored as given by
 * setVariable or setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;

public class ActivityLoginVerificationBindingImpl extends ActivityLoginVerificationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed through to mapBindings.
        sIncludes = null;
        // Each id's number is its slot in the bindings array; slot 0 has no entry and holds the
        // root view. For example R.id.code_input maps to slot 11, which becomes codeInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.activity_about_toolbar, 2);
        sViewsWithIds.put(R.id.item_review_card_title_text, 3);
        sViewsWithIds.put(R.id.activity_login_verification_subtitle_text, 4);
        sViewsWithIds.put(R.id.first_input_layout, 5);
        sViewsWithIds.put(R.id.first_input_edit_text, 6);
        sViewsWithIds.put(R.id.first_input_image_view, 7);
        sViewsWithIds.put(R.id.first_input_extra_image_view, 8);
        sViewsWithIds.put(R.id.content_frame, 9);
        sViewsWithIds.put(R.id.verify_layout, 10);
        sViewsWithIds.put(R.id.code_input, 11);
        sViewsWithIds.put(R.id.submit_text, 12);
        sViewsWithIds.put(R.id.back_text, 13);
        sViewsWithIds.put(R.id.activity_login_verification_hint_text, 14);
        sViewsWithIds.put(R.id.resend_text, 15);
        sViewsWithIds.put(R.id.timer_text, 16);
        sViewsWithIds.put(R.id.activity_extension_wechat_content_layout, 17);
        sViewsWithIds.put(R.id.activity_extension_wechat_avatar_image, 18);
        sViewsWithIds.put(R.id.activity_extension_wechat_name_text, 19);
    }

    public ActivityLoginVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is one more than the highest slot, 19, so the root plus every table entry fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityLoginVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable values are watched, which is why onFieldChange can
        // return false. Slots reach fields by position, not by name: resendLayout takes slot 17,
        // the view with R.id.activity_extension_wechat_content_layout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root view, so
        // later lookups of that view find this binding.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag and replaces them with 0x2, so a
        // binding pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing executeBindings or hasPendingBindings on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        // Under id 1, a non-null object of another class throws ClassCastException, while null is
        // stored.
        if (1 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AboutViewModel ViewModel) {
        // Plain assignment: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; after this hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // Pending rebind flags; all bits set until the first bindings run.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
