/*
 * Binds a white-list view model's observable `empty` flag to the visibility of two views: the
 * content layout is hidden and the title text is shown when the list is empty, and the reverse
 * otherwise. Pending work is kept as bits in `dirtyFlags`, and every read or write of them holds
 * the instance lock. `invalidateAll`, `setViewModel` and `onEmptyChanged` set bits.
 * `executeBindings` takes and clears those bits, re-registers the listener on the current `empty`
 * field, and applies both visibilities in one pass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel;

public class ActivityWhiteListBindingImpl extends ActivityWhiteListBinding {

    /**
     * No included layouts, so mapBindings resolves only views found by tag or by the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no binding tag to their slot in the bindings array; slots 0 to 3
     * are the root and the tagged views.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slot 4 holds the toolbar's root view, which the constructor wraps in its own binding.
        viewIndexMap.put(R.id.toolbar, 4);
        viewIndexMap.put(R.id.linear_layout5, 5);
        viewIndexMap.put(R.id.activity_white_list_text_view6, 6);
        viewIndexMap.put(R.id.activity_white_list_text_view7, 7);
        viewIndexMap.put(R.id.activity_extension_mail_icon_image, 8);
    }

    // bit 0: viewModel.empty, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags = -1L;

    public ActivityWhiteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, tagged views 1 to 3, and the five mapped views 4 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    public final RelativeLayout rootLayout;

    public ActivityWhiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, slot 0 for viewModel.empty. The casts must follow
        // the superclass constructor's parameter order. A missing toolbar view yields a null
        // toolbar binding instead of a failure.
        super(bindingComponent, root, 1
                , bindings[4] != null ? ToolbarBackWithTextBinding.bind((View) bindings[4]) : null
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (SwipeRecyclerView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clearing the layout's binding tags leaves the views' tag free for other use.
        contentLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        titleText.setTag(null);

        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies visibility even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough because bit 0x4 alone passes the 0x7 mask in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 2 are ever stored in the field, so any nonzero value means a rebind
            // is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An ObservableField reports its changes with id 0. Any other id returns false, so no rebind
     * is scheduled.
     */
    private boolean onEmptyChanged(ObservableField<Boolean> EmptyObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object ObservableField, int fieldId) {
        // Slot 0 is the one registered through updateRegistration(0, ...) in executeBindings;
        // other slots are not tracked.
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((ObservableField<Boolean>) ObservableField, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable, the same id passed to notifyPropertyChanged. Other ids
        // return false so callers know this layout lacks that variable.
        if (1 == variableId) {
            setViewModel((WhiteListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; empty then reads as false, so the content is shown and the title
     * is hidden.
     */
    public void setViewModel(@Nullable WhiteListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long DirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits and triggers another pass instead of being lost.
            DirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        WhiteListViewModel viewModel = mViewModel;
        int viewModelEmptyContentLayoutViewVISIBLEViewGONE = 0;
        int viewModelEmptyContentLayoutViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> viewModelEmpty = null;
        Boolean viewModelEmptyValue = null;
        boolean viewModelEmptyGet = false;

        // Both views depend on the same value, so any of the three bits recomputes everything.
        if ((DirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null. A replaced view model's old field then stops triggering rebinds.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyValue = viewModelEmpty.get();
                }


                // read safeUnbox(viewModel.empty.get())
                viewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmptyValue);
            // These extra bits mark which branch was taken, but only in the local copy; the
            // visibilities below come straight from viewModelEmptyGet.
            if((DirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyGet) {
                        DirtyFlags |= 0x10L;
                        DirtyFlags |= 0x40L;
                }
                else {
                        DirtyFlags |= 0x8L;
                        DirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.empty.get()) ? View.VISIBLE : View.GONE
                viewModelEmptyContentLayoutViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.empty.get()) ? View.GONE : View.VISIBLE
                viewModelEmptyContentLayoutViewGONEViewVISIBLE = ((viewModelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two views always receive opposite visibilities.
        if ((DirtyFlags & 0x7L) != 0) {
            contentLayout.setVisibility(viewModelEmptyContentLayoutViewGONEViewVISIBLE);
            titleText.setVisibility(viewModelEmptyContentLayoutViewVISIBLEViewGONE);
        }
    }
}
