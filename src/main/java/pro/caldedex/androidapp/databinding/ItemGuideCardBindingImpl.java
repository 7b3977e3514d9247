/*
 * Keeps a guide card's two texts in step with a UserGuideViewModel's title and subTitle fields.
 * setViewModel and field changes set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the bits under the lock, re-registers the current fields and rewrites only the texts
 * whose bits are set.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideViewModel;

/**
 * Binds one card of the user guide: its title and subtitle. Slots 1 and 2 are the tagged texts,
 * 3 and 4 the image and the card found by id.
 */
public class ItemGuideCardBindingImpl extends ItemGuideCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The image and the card have no binding expression, so they are located by id into slots
        // 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view3, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
    }

    public ItemGuideCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root in 0, the tagged texts in 1 and 2, and the id-found views in
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGuideCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the view model's title and subTitle.
        super(bindingComponent, root, 2
            , (pro.caldedex.androidapp.view.RoundImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were only needed by mapBindings to find the texts.
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both masks used by executeBindings (0xd and 0xe), so the first pass writes
            // both texts, as null when there is no model.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((UserGuideViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model, or null, rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of title (0) or subTitle (1) marks it dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // The slot number is the bit position: title (slot 0) sets 0x1 and subTitle (slot 1)
            // sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        UserGuideViewModel viewModel = this.mViewModel;
        // 0xd covers a title change, a new model or invalidate all; a subTitle-only change (0x2)
        // leaves textView3 alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            // This moves the slot-0 listener to the current title field, or drops it when the
            // field is null.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.textView3, title != null ? title.get() : null);
        }
        // 0xe covers a subTitle change, a new model or invalidate all.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> subTitle = viewModel != null ? viewModel.subTitle : null;
            updateRegistration(1, subTitle);
            // Null is written when there is no model or no subTitle field.
            TextViewBindingAdapter.setText(this.textView4, subTitle != null ? subTitle.get() : null);
        }
    }

    // dirty flags: 0x1 title, 0x2 subTitle, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
