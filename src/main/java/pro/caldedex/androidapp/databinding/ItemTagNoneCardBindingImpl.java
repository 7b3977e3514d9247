/*
 * Keeps one text view showing the count held by a TagNoneViewModel. setViewModel sets the item bit
 * and requests a rebind. executeBindings then reads getSize(), registers that observable in
 * listener slot 0 and writes its value as text. When the observable reports a change,
 * onFieldChange routes it to onChangeItem, which sets the count bit so the next pass reads the
 * value again. Every access to mDirtyFlags inside methods happens under the instance lock.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTagNoneCardBindingImpl extends ItemTagNoneCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 8. Slot 0 is the root and slot 1, which is not listed here, is
        // the view that receives the count, giving nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_border, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_check, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.container_body, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_background, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_icon, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.title_text, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.label_text, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public ItemTagNoneCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTagNoneCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the count observable that executeBindings registers in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // labelText is bindings[1], the view executeBindings writes into, and its layout tag is
        // cleared like the root's.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test in executeBindings, so the first pass runs even
                // with no view model set and passes null text to labelText.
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
        // 1 is the id of the item variable
        if (1 == variableId) {
            // A value that is not a TagNoneViewModel makes this cast throw ClassCastException,
            // while null passes through.
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Setting just the item bit is enough, because executeBindings treats all three bits
            // alike and reads the whole chain again.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so any other id is reported as not
                // handled.
                return onChangeItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(androidx.databinding.ObservableField<java.lang.Integer> ItemCount, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports that this binding became dirty, so the caller schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A bit set during this pass, such as
            // a new count, therefore survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel item = mViewModel;
        java.lang.String javaLangObjectItemCountToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemCount = null;
        java.lang.Integer itemCountGet = null;

        if (((dirtyFlags & 0x7L) != 0)) {



                if (item != null) {
                    // read item.count
                    itemCount = item.getSize();
                }
                // The current count observable is registered in slot 0, replacing any earlier one.
                // With no view model or no count, null is registered instead.
                updateRegistration(0, itemCount);


                if (itemCount != null) {
                    // read item.count.get()
                    itemCountGet = itemCount.get();
                }


                // For example, a count holding 12 becomes the text "12", while a null count or a
                // missing view model leaves the string null.
                if (itemCountGet != null) {
                    // read (item.count.get()).toString()
                    javaLangObjectItemCountToString = itemCountGet.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, javaLangObjectItemCountToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.count
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
