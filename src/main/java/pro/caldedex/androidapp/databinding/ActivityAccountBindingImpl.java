/*
 * Binds the account screen's layout to an account view model, pushing seven observable string
 * fields into seven text views. The static table gives each id'd view a slot in the bindings
 * array, and the constructor hands those views to the parent binding. Setting the view model, a
 * field change or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, and updates only the text views whose bit, the view-model
 * bit or the invalidate-all bit is set.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

/**
 * Each setter and listener only marks dirty bits, and all view updates happen later in
 * executeBindings, so these calls must be followed by a rebind to take effect.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is not listed here because
        // it holds the root coordinator layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_app_bar, 1);
        sViewsWithIds.put(R.id.account_toolbar, 2);
        sViewsWithIds.put(R.id.account_title, 3);
        sViewsWithIds.put(R.id.account_nickname_row, 4);
        sViewsWithIds.put(R.id.account_nickname, 5);
        sViewsWithIds.put(R.id.account_login_state, 6);
        sViewsWithIds.put(R.id.account_email, 7);
        sViewsWithIds.put(R.id.account_mobile, 8);
        sViewsWithIds.put(R.id.account_apple, 9);
        sViewsWithIds.put(R.id.account_google, 10);
        sViewsWithIds.put(R.id.account_china_title, 11);
        sViewsWithIds.put(R.id.account_wechat_row, 12);
        sViewsWithIds.put(R.id.account_wechat_label, 13);
        sViewsWithIds.put(R.id.account_wechat_status, 14);
        sViewsWithIds.put(R.id.account_china_divider, 15);
        sViewsWithIds.put(R.id.account_global_section, 16);
        sViewsWithIds.put(R.id.account_global_divider, 17);
        sViewsWithIds.put(R.id.account_member_level, 18);
        sViewsWithIds.put(R.id.account_collection_count, 19);
        sViewsWithIds.put(R.id.account_collection_progress, 20);
        sViewsWithIds.put(R.id.account_ai_usage, 21);
        sViewsWithIds.put(R.id.account_ai_progress, 22);
        sViewsWithIds.put(R.id.account_host, 23);
        sViewsWithIds.put(R.id.account_manage_row, 24);
        sViewsWithIds.put(R.id.account_code_row, 25);
        sViewsWithIds.put(R.id.account_logout, 26);
        sViewsWithIds.put(R.id.account_delete, 27);
    }

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size: the root at index 0 plus the 27 id'd views at indices 1
        // to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 6 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 7
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags on the root and on the seven bound text views, leaving setRootTag to
        // mark the root as owned by this binding.
        this.coordinatorLayout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvLoginState.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobile.setTag(null);
        this.tvApple.setTag(null);
        this.tvGoogle.setTag(null);
        this.tvWechatStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all seven text views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 8 (0x100) is in every executeBindings mask, so
                // this still refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending field change or view-model swap both report true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.account.AccountViewModel ViewModel) {
        // Stored before the dirty bit is set, so the rebind that follows reads the new model. A
        // null model makes every bound text null and drops all field listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) appears in all seven masks, so swapping the model re-reads every field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable field of the view model owns one dirty bit, its local field id.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs concurrently.
        pro.caldedex.androidapp.ui.account.AccountViewModel viewModel = mViewModel;
        // tvNickname <- viewModel.nickName
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = viewModel != null ? viewModel.getNickName() : null;
            // Registers a listener on this field under local id 0, so its later changes reach
            // onFieldChange with that id. A null field clears the registration.
            updateRegistration(0, viewModelNickName);
            // The text becomes null when either the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNickName != null ? viewModelNickName.get() : null);
        }
        // tvLoginState <- viewModel.loginStateText
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginStateText = viewModel != null ? viewModel.getLoginStateText() : null;
            updateRegistration(1, viewModelLoginStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginState, viewModelLoginStateText != null ? viewModelLoginStateText.get() : null);
        }
        // tvEmail <- viewModel.email
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
            updateRegistration(2, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmail != null ? viewModelEmail.get() : null);
        }
        // tvMobile <- viewModel.mobile
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = viewModel != null ? viewModel.getMobile() : null;
            updateRegistration(3, viewModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelMobile != null ? viewModelMobile.get() : null);
        }
        // tvApple <- viewModel.appleEmail
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelAppleEmail = viewModel != null ? viewModel.getAppleEmail() : null;
            updateRegistration(4, viewModelAppleEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApple, viewModelAppleEmail != null ? viewModelAppleEmail.get() : null);
        }
        // tvGoogle <- viewModel.googleEmailField
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelGoogleEmailField = viewModel != null ? viewModel.getGoogleEmailField() : null;
            updateRegistration(5, viewModelGoogleEmailField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoogle, viewModelGoogleEmailField != null ? viewModelGoogleEmailField.get() : null);
        }
        // tvWechatStatus <- viewModel.linkedNickName
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelLinkedNickName = viewModel != null ? viewModel.getLinkedNickName() : null;
            // Id 6 gives bit 0x40, the last field bit, so mask 0x1c0 combines it with the
            // view-model and invalidate-all bits.
            updateRegistration(6, viewModelLinkedNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatStatus, viewModelLinkedNickName != null ? viewModelLinkedNickName.get() : null);
        }
    }
    // dirty flags: bits 0-6 the view model's observable fields, bit 7 viewModel, bit 8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
