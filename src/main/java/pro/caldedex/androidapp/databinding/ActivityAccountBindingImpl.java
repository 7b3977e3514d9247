package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

/**
 * Binds AccountViewModel's seven ObservableField<String> texts to text views on the account
 * screen. Pending work is tracked as one bit per source in mDirtyFlags and applied in
 * executeBindings.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots here run from 8 to 37, so
        // mapBindings below needs 38 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_photo, 11);
        sViewsWithIds.put(R.id.item_account_setting, 12);
        sViewsWithIds.put(R.id.btn_account_setting, 13);
        sViewsWithIds.put(R.id.pb_v, 14);
        sViewsWithIds.put(R.id.tv_v, 15);
        sViewsWithIds.put(R.id.rl_account, 16);
        sViewsWithIds.put(R.id.rl_google, 17);
        sViewsWithIds.put(R.id.rl_google_welcome, 18);
        sViewsWithIds.put(R.id.rl_google_binding, 19);
        sViewsWithIds.put(R.id.rl_google_bind, 20);
        sViewsWithIds.put(R.id.ll_sub_info, 21);
        sViewsWithIds.put(R.id.tv_start_date, 22);
        sViewsWithIds.put(R.id.tv_end_date, 23);
        sViewsWithIds.put(R.id.rl_sync, 24);
        sViewsWithIds.put(R.id.rl_switch_google, 25);
        sViewsWithIds.put(R.id.rl_product_ranking, 26);
        sViewsWithIds.put(R.id.rl_privacy, 27);
        sViewsWithIds.put(R.id.rl_feedback, 28);
        sViewsWithIds.put(R.id.rl_check_version, 29);
        sViewsWithIds.put(R.id.rl_check_version_info, 30);
        sViewsWithIds.put(R.id.pb_check_version, 31);
        sViewsWithIds.put(R.id.tv_version, 32);
        sViewsWithIds.put(R.id.rl_about, 33);
        sViewsWithIds.put(R.id.rl_exit, 34);
        sViewsWithIds.put(R.id.rl_clean_cache, 35);
        sViewsWithIds.put(R.id.tv_cache_size, 36);
        sViewsWithIds.put(R.id.tv_clean_cache, 37);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, the highest slot in sViewsWithIds plus one. Adding a view with an
        // id means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields, ids 0 to 6 in onFieldChange. Each cast slot
        // index must match the table above: views with ids take slots 8 to 37, and slots 0 to 7
        // hold the root and the bound text views.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tags on the bound views now that they have been located, so those tags are
        // free for other uses of the view.
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues a first full bind. The initial all-ones value of mDirtyFlags is replaced by the
        // single 0x100 bit here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 0x100 alone makes every
                // mask in executeBindings match.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a model swap (0x80) or a full invalidation (0x100).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. A value of another type fails on the cast. Unknown ids return false, and
        // nothing changes.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.account.AccountViewModel ViewModel) {
        // The field is stored before the bit is set, so a bind triggered by the bit always reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes every per-field mask match. All seven fields are then fetched again
            // from the new model, and their listeners move to it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration in executeBindings, so each
        // case must keep the same number as its registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingTask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoogleEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPendingTask(androidx.databinding.ObservableField<java.lang.String> ViewModelPendingTask, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a change with BR._all. Any other field id returns false,
            // which asks for no rebind.
            case BR._all: {
                synchronized(this) {
                    // Each handler sets only its own bit, so only that one text view is updated on
                    // the next bind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelGoogleEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleEmailField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSummaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets new bits, which leads to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPendingTaskGetValue = null;
        java.lang.String viewModelGoogleEmailFieldGetValue = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelSummaryTextGetValue = null;
        java.lang.String viewModelDetailTextGetValue = null;
        java.lang.String viewModelLabelTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        pro.caldedex.androidapp.ui.account.AccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPendingTask = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleEmailField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummaryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // 0x1ff covers all nine bits. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 (model replaced) and 0x100 (invalidate
            // all). For example, 0x181 = 0x100 | 0x80 | 0x1 for pendingTask.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pendingTask
                        viewModelPendingTask = viewModel.getPendingTask();
                    }
                    // This runs even when the field is null. A null drops the old listener, so a
                    // discarded model's field stops triggering rebinds here.
                    updateRegistration(0, viewModelPendingTask);


                    // A null model or a null field leaves the value null. That null is then passed
                    // to setText.
                    if (viewModelPendingTask != null) {
                        // read viewModel.pendingTask.get()
                        viewModelPendingTaskGetValue = viewModelPendingTask.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.googleEmailField
                        viewModelGoogleEmailField = viewModel.getGoogleEmailField();
                    }
                    updateRegistration(1, viewModelGoogleEmailField);


                    if (viewModelGoogleEmailField != null) {
                        // read viewModel.googleEmailField.get()
                        viewModelGoogleEmailFieldGetValue = viewModelGoogleEmailField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(2, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGetValue = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                    updateRegistration(3, viewModelSummaryText);


                    if (viewModelSummaryText != null) {
                        // read viewModel.summaryText.get()
                        viewModelSummaryTextGetValue = viewModelSummaryText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText = viewModel.getDetailText();
                    }
                    updateRegistration(4, viewModelDetailText);


                    if (viewModelDetailText != null) {
                        // read viewModel.detailText.get()
                        viewModelDetailTextGetValue = viewModelDetailText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelLabelText = viewModel.getLabelText();
                    }
                    updateRegistration(5, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.labelText.get()
                        viewModelLabelTextGetValue = viewModelLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(6, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGetValue = viewModelTitleText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Writes happen only after all reads. Each write uses the same mask as its read, so a
            // view is touched only when its source may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSummaryTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPendingTaskGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLabelTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGoogleEmailFieldGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingTask
        flag 1 (0x2L): viewModel.googleEmailField
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.summaryText
        flag 4 (0x10L): viewModel.detailText
        flag 5 (0x20L): viewModel.labelText
        flag 6 (0x40L): viewModel.titleText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
