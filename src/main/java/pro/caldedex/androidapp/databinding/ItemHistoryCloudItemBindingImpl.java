/*
 * Keeps a list item's two text views in step with a HistoryCloudItemViewModel. The title text
 * shows the model's Title field, and the time text shows the field returned by getHomeUrl().
 * Setting the model, a change in either observable field, or invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits and re-reads and re-sets
 * only the text views they cover. Reads and writes of mDirtyFlags in the methods take the lock on
 * this.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ItemHistoryCloudItemBindingImpl extends ItemHistoryCloudItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the two branch images fixed slots 3 and 4 in the five-slot array that mapBindings
        // fills; the constructor reads them back from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_branch_img, 3);
        sViewsWithIds.put(R.id.title_branch_img, 4);
    }
    /**
     * Bits of pending work: 0x1 title field changed, 0x2 time field changed, 0x4 model replaced,
     * 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemHistoryCloudItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHistoryCloudItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can listen to, matching local ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lytItemRoot.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 lies inside both masks, 0xd and 0xe, so both text views
            // are redone whatever else is set.
            mDirtyFlags = 0x8L;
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
        // Only id 1, the view model, is handled; any other id returns false.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the title and time slots registered by updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> item_Title, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> item_Time, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> item_Title = null;
        java.lang.String item_TitleGet = null;
        pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudItemViewModel item = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> item_Time = null;
        java.lang.String item_TimeGet = null;

        // Example: only the title changed, so dirtyFlags is 0x1; 0x1 & 0xd is 1 and 0x1 & 0xe is
        // 0, so only the title is re-read and set.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.Title
                    item_Title = item.getTitle();
                }
                // Runs even when item_Title is null, so that listening follows the current model's
                // field.
                updateRegistration(0, item_Title);


                if (item_Title != null) {
                    // read item.Title.get()
                    item_TitleGet = item_Title.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (item != null) {
                    // read item.Time
                    item_Time = item.getHomeUrl();
                }
                updateRegistration(1, item_Time);


                if (item_Time != null) {
                    // read item.Time.get()
                    item_TimeGet = item_Time.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item_TitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, item_TimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.Title
        flag 1 (0x2L): item.Time
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
