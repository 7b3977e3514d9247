package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel;

/**
 * Binds one share-detail row: the card's title, its share status, its host and its visit count and
 * date, each from the view model.
 */
public class ItemShareDetailBeanBindingImpl extends ItemShareDetailBeanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The raw resource id maps to slot 5, which the constructor casts to the ImageView.
        sViewsWithIds.put(2131362544, 5);
    }

    public ItemShareDetailBeanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, four text views at 1 to 4, the image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShareDetailBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, for the title, author, summary and date observables that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags frees each view's tag for other uses.
        this.lytRoot.setTag(null);
        this.dateText.setTag(null);
        this.tvHost.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but every mask in executeBindings includes 0x20, e.g. 0x20 &
                // 0x31 != 0, so all four texts refresh.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ShareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are title, status, desc and shareCountAndTime; id 0 (BR._all) is a
        // whole-value change.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> status = viewModel != null ? viewModel.getStatus() : null;
            updateRegistration(1, status);
            TextViewBindingAdapter.setText(this.authorText, status != null ? status.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> desc = viewModel != null ? viewModel.getDesc() : null;
            updateRegistration(2, desc);
            TextViewBindingAdapter.setText(this.tvHost, desc != null ? desc.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> countAndTime = viewModel != null ? viewModel.getShareCountAndTime() : null;
            updateRegistration(3, countAndTime);
            TextViewBindingAdapter.setText(this.dateText, countAndTime != null ? countAndTime.get() : null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.shareCountAndTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
