/*
 * Keeps a highlights-list card in step with a MarkEngineViewModel by tracking what changed in a
 * bit mask and redrawing only the matching views. setViewModel, onFieldChange and invalidateAll
 * each set bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings
 * later takes and clears the mask. For each dirty group it reads the view model's observable
 * fields, re-registers their listeners and writes text, visibility or the cover image. Bit 0x40
 * (new view model) and bit 0x80 (invalidate all) are in every group's mask, so either one
 * refreshes every view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.MarkEngineViewModel;

/**
 * Binds a highlights-list card: title, site, the highlight count (shown when the card has
 * highlights) and the cover (shown and loaded when the card has one).
 */
@SuppressWarnings("unchecked")
public class ItemMarkengineCardBindingImpl extends ItemMarkengineCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivType is looked up by id, into slot 5. Slots 0 to 4 come from the tagged views,
        // which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 5);
    }

    public ItemMarkengineCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots from the root view, and the second constructor
        // casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMarkengineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (View) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Clears the tags on the five bound views; setRootTag then ties the root to this binding.
        this.lytRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUrl.setTag(null);
        this.tvMarkCount.setTag(null);
        this.ivImg.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x80, so the first executeBindings pass draws every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every group mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one still waiting from the constructor, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((MarkEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MarkEngineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group's mask, so the next pass re-reads all six fields from the
            // new model and moves each listener onto its observables. With a null model every text
            // is cleared and both optional views are hidden.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 5: title, homeURL, markCountStr, showMarks, cover, showImg; only a
        // whole-value change (field id 0) marks one dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            // Example: a change to showMarks arrives as local field 3 and sets 1 << 3 = 0x8. Only
            // the group masked by 0xc8 then runs, updating tvMarkCount's visibility.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step. A change that lands while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarkEngineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
            // updateRegistration points local field 0's listener at the current title observable,
            // or drops it when that is null. This is how later set() calls on the title come back
            // through onFieldChange.
            updateRegistration(0, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelHomeURL = viewModel != null ? viewModel.getHomeURL() : null;
            updateRegistration(1, viewModelHomeURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, viewModelHomeURL != null ? viewModelHomeURL.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // markCountStr is lateinit: it exists once the view model's initData has run
            androidx.databinding.ObservableField<java.lang.String> viewModelMarkCountStr = viewModel != null ? viewModel.getMarkCountStr() : null;
            updateRegistration(2, viewModelMarkCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkCount, viewModelMarkCountStr != null ? viewModelMarkCountStr.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMarks = viewModel != null ? viewModel.getShowMarks() : null;
            updateRegistration(3, viewModelShowMarks);
            // safeUnbox turns a null flag into false, so the count stays hidden until showMarks
            // holds true.
            this.tvMarkCount.setVisibility(ViewDataBinding.safeUnbox(viewModelShowMarks != null ? viewModelShowMarks.get() : null) ? View.VISIBLE : View.GONE);
        }
        // 0xf0 joins the cover bit (0x10) and the showImg bit (0x20), so a change to either one
        // re-evaluates both the visibility and the image load.
        if ((dirtyFlags & 0xf0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelCover = viewModel != null ? viewModel.getCover() : null;
            updateRegistration(4, viewModelCover);
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowImg = viewModel != null ? viewModel.getShowImg() : null;
            updateRegistration(5, viewModelShowImg);
            boolean showImg = ViewDataBinding.safeUnbox(viewModelShowImg != null ? viewModelShowImg.get() : null);
            this.ivImg.setVisibility(showImg ? View.VISIBLE : View.GONE);
            // Glide is asked to load only while the image is shown, so a hidden card skips the
            // request; the cover string, possibly null, is passed through as is.
            if (showImg) {
                Glide.with(this.ivImg).load(viewModelCover != null ? viewModelCover.get() : null).into(this.ivImg);
            }
        }
    }
    /* dirty flags:
        0x1L: viewModel.title
        0x2L: viewModel.homeURL
        0x4L: viewModel.markCountStr
        0x8L: viewModel.showMarks
        0x10L: viewModel.cover
        0x20L: viewModel.showImg
        0x40L: viewModel
        0x80L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
