/*
 * Connects the history sync layout to HistorySyncViewModel. When the view model is replaced, its
 * empty state field reports a change, or everything is invalidated, a bit is set in dirtyFlags and
 * a rebind is requested. executeBindings later takes and clears those bits. If any of the low
 * three bits are set, it shows either the list or the empty message, depending on the empty state.
 * The empty state field is observed as local field 0 and is registered again on each pass, so
 * observation follows the current view model.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel;

public class ActivityHistorySyncBindingImpl extends ActivityHistorySyncBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout linearLayout;
    /**
     * Bit 1 means the empty state changed, bit 2 means the view model was replaced, and bit 4
     * means full invalidation. Reads and writes are guarded by synchronizing on this.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 0 to 2 are left out of this table, so mapBindings finds the root, the list and
        // the text through their tags instead of by id.
        sparseIntArray.put(R.id.activity_history_sync_relative_layout, 3);
        sparseIntArray.put(R.id.image_view, 4);
    }

    public ActivityHistorySyncBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityHistorySyncBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, that the empty
        // state uses.
        super(bindingComponent, root, 1, (ImageView) bindings[4],
                (RelativeLayout) bindings[3], (SwipeRecyclerView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.linearLayout = (LinearLayout) bindings[0];
        // The tags were only needed so that mapBindings could find these views, so they are
        // cleared once the views are held.
        this.linearLayout.setTag((Object) null);
        this.swipeRecyclerView.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, but bit 4 alone still falls
            // inside the mask 7 tested in executeBindings, so both visibilities are recomputed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the view model. Any other id returns false and changes nothing.
        if (1 != variableId) {
            return false;
        }
        setViewModel((HistorySyncViewModel) variable);
        return true;
    }

    public void setViewModel(HistorySyncViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 forces the next pass to re-read the empty state from the new view model, even
            // if no field event arrived.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEmptyState((ObservableField<Boolean>) (ObservableField) object, fieldId);
    }

    public final boolean onChangeViewModelEmptyState(ObservableField<Boolean> viewModelEmptyState, int fieldId) {
        // Only a fieldId 0 change marks bit 1. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        int swipeRecyclerViewVisibility = 0;
        int textViewVisibility = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // update set fresh bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistorySyncViewModel viewModel = this.mViewModel;
        if ((7 & dirtyFlags2) != 0) {
            ObservableField<Boolean> viewModelEmptyState = viewModel != null ? viewModel.getEmptyState() : null;
            // When the view model is null, registering null drops the observation of the previous
            // view model's field.
            updateRegistration(0, viewModelEmptyState);
            boolean emptyStateGet = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.get() : null);
            if ((dirtyFlags2 & 7) != 0) {
                if (emptyStateGet) {
                    dirtyFlags2 |= 80;
                } else {
                    dirtyFlags2 |= 40;
                }
            }
            // For example, an empty state of true makes the list GONE (8) and the text VISIBLE
            // (0). A null view model or a null value unboxes to false, so the list shows and the
            // text is hidden.
            swipeRecyclerViewVisibility = emptyStateGet ? 8 : 0;
            textViewVisibility = emptyStateGet ? 0 : 8;
        }
        if ((dirtyFlags2 & 7) != 0) {
            this.swipeRecyclerView.setVisibility(swipeRecyclerViewVisibility);
            this.textView.setVisibility(textViewVisibility);
        }
    }
}
