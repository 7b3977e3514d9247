/*
 * Keeps the guide row's title text in step with the title field of the bound
 * UserGuideTitleViewModel. A change reaches it through setViewModel, a change event from the
 * registered title field, or invalidateAll; each sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads viewModel.title,
 * registers it in observable slot 0 and writes its value into the title TextView. Only the text is
 * bound; the container and the icon are only looked up.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel;

@SuppressWarnings("unchecked")
public class ItemGuideTitleBindingImpl extends ItemGuideTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon (ivInbox) needs an id lookup, and it goes to slot 2 of the three. Container
        // and title are found by their binding tags and take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    public ItemGuideTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGuideTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills three slots (container at 0, title at 1, icon at 2), and one
        // observable slot is reserved for viewModel.title.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags used to find these views, and setRootTag links the root view to
        // this binding. invalidateAll then schedules the first full bind.
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 alone already passes the 0x7 test in
                // executeBindings. It also replaces the all-ones start value when called from the
                // constructor.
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
        // Id 1 is the only variable this layout accepts. Any other id leaves state untouched and
        // returns false.
        if (1 == variableId) {
            setViewModel((UserGuideTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserGuideTitleViewModel ViewModel) {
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
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that lands during binding
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        UserGuideTitleViewModel item = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        // Any of the three bits reruns the whole read. For example, setViewModel sets 0x2, and 0x2
        // & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read viewModel.title
                    title = item.title;
                }
                // With a null viewModel or title this passes null, which drops any earlier
                // listener. setText then receives null.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    itemTitleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
    }
    /* dirty flags:
        0x1L: viewModel.title
        0x2L: viewModel
        0x4L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
