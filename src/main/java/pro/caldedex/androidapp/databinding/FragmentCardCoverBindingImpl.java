/*
 * Keeps the visibility of the avatar image, cover image and title text in step with the view
 * model's hasCover observable field. setViewModel, invalidateAll and changes to hasCover each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock, reads hasCover once and applies the visibilities. A set() on hasCover
 * reaches this class through onFieldChange, via the local field id 0 that executeBindings
 * registers. The constructor maps the inflated views into a 17-slot array using sViewsWithIds,
 * then marks everything dirty so that the first pass runs.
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

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverViewModel;
import pro.caldedex.androidapp.view.RoundImageView;

public class FragmentCardCoverBindingImpl extends FragmentCardCoverBinding {

    /**
     * Null because this layout has no include entries for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent here; they
        // hold the root, titleText, coverImage and avatarImage, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linking_layout, 4);
        sViewsWithIds.put(R.id.activity_action_hint_text, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.archived_text, 7);
        sViewsWithIds.put(R.id.fragment_card_cover_header_layout, 8);
        sViewsWithIds.put(R.id.time_icon, 9);
        sViewsWithIds.put(R.id.fragment_card_cover_body_layout, 10);
        sViewsWithIds.put(R.id.fragment_card_cover_recycler_view, 11);
        sViewsWithIds.put(R.id.logo_text, 12);
        sViewsWithIds.put(R.id.category_layout, 13);
        sViewsWithIds.put(R.id.shareIcon, 14);
        sViewsWithIds.put(R.id.activity_search_bak_title_text, 15);
        sViewsWithIds.put(R.id.count_icon, 16);
    }

    // root view of the layout
    public final LinearLayout mboundView0;

    public FragmentCardCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 through 16, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentCardCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only hasCover is observed. Each cast must
        // match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (BoxRecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            );
        // Clears the tags on the views mapped into slots 0 to 3 after mapping; setRootTag then
        // tags the root with this binding.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings applies the visibilities even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since bit 0x4 alone already falls inside
                // the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested and executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((CardCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CardCoverViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit sees
        // the new model; notifyPropertyChanged(1) tells this binding's listeners that variable 1
        // changed.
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
                // Local field 0 is the hasCover field registered in executeBindings; any other id
                // returns false.
                return onChangeViewModelHasCover((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelHasCover(ObservableField ViewModelHasCover, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind; bit 0x1 records that
                    // hasCover changed.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardCoverViewModel viewModel = mViewModel;
        int viewModelHasCoverVisibility = 0;
        int viewModelHasCoverTitleVisibility = 0;

        // Bits 0x1, 0x2 and 0x4 (hasCover changed, view model set, full invalidate) all lead to
        // the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField viewModelHasCover = null;

            if (viewModel != null) {
                // read viewModel.hasCover
                viewModelHasCover = viewModel.getHasCover();
            }
            // Points local field 0 at the current hasCover field, so replacing the view model
            // moves the observation to the new model's field.
            updateRegistration(0, viewModelHasCover);

            // safeUnbox turns a null field or a null value into false, so a missing view model
            // behaves like no cover.
            boolean viewModelHasCoverGetBoolean = ViewDataBinding.safeUnbox(
                    viewModelHasCover != null ? (Boolean) viewModelHasCover.get() : null);
            if (viewModelHasCoverGetBoolean) {
                dirtyFlags |= 0x50L;
            }
            else {
                dirtyFlags |= 0x28L;
            }

            // read viewModel.hasCover.get() ? View.VISIBLE : View.GONE
            viewModelHasCoverVisibility = viewModelHasCoverGetBoolean ? View.VISIBLE : View.GONE;
            // read viewModel.hasCover.get() ? View.GONE : View.VISIBLE
            viewModelHasCoverTitleVisibility = viewModelHasCoverGetBoolean ? View.GONE : View.VISIBLE;
        }
        // Example: hasCover holding true gives avatarImage and coverImage VISIBLE and titleText
        // GONE; false, null or no view model gives the opposite, and GONE views take no layout
        // space.
        if ((dirtyFlags & 0x7L) != 0) {
            this.avatarImage.setVisibility(viewModelHasCoverVisibility);
            this.coverImage.setVisibility(viewModelHasCoverVisibility);
            this.titleText.setVisibility(viewModelHasCoverTitleVisibility);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Apart
     * from this initializer, it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
