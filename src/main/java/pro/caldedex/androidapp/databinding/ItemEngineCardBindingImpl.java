package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.utils.BindingUtils;
import unnamed.SearchEngineItem;

/**
 * Binds one SearchEngineItem to the card. Views hidden by default are GONE rather than INVISIBLE,
 * so they take no layout space.
 */
public class ItemEngineCardBindingImpl extends ItemEngineCardBinding  {

    /**
     * Always null. The card includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key maps to a slot in the bindings array the constructor reads. Slots 12 to 31 are
        // found this way, while slots 0 to 11 are found through view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363311, 12);
        sViewsWithIds.put(2131363663, 13);
        sViewsWithIds.put(2131363661, 14);
        sViewsWithIds.put(2131363575, 15);
        sViewsWithIds.put(2131363662, 16);
        sViewsWithIds.put(2131363659, 17);
        sViewsWithIds.put(2131362600, 18);
        sViewsWithIds.put(2131363310, 19);
        sViewsWithIds.put(2131362208, 20);
        sViewsWithIds.put(2131363688, 21);
        sViewsWithIds.put(2131362714, 22);
        sViewsWithIds.put(2131362414, 23);
        sViewsWithIds.put(2131362419, 24);
        sViewsWithIds.put(2131362420, 25);
        sViewsWithIds.put(2131362418, 26);
        sViewsWithIds.put(2131362415, 27);
        sViewsWithIds.put(2131362738, 28);
        sViewsWithIds.put(2131362739, 29);
        sViewsWithIds.put(2131362758, 30);
        sViewsWithIds.put(2131362759, 31);
    }

    public ItemEngineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 32 slots cover indices 0 to 31, which matches the highest slot put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ItemEngineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable fields this binding watches. It matches localFieldId
        // 0 to 9 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[20]
            , (pro.caldedex.androidapp.view.GalleryCoverView) bindings[23]
            , (pro.caldedex.androidapp.view.CardFooterView) bindings[27]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (pro.caldedex.androidapp.view.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.donkingliang.labels.LabelsView) bindings[8]
            , (pro.caldedex.androidapp.view.CardFooterView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (pro.caldedex.androidapp.view.FillingTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]);
        // Clears the tags used to locate these views, so each tag no longer stands in for a view
        // reference after mapping.
        this.metaSpacer.setTag(null);
        this.iconImage.setTag(null);
        this.roundImage.setTag(null);
        this.spanIcon.setTag(null);
        this.linkAction.setTag(null);
        this.labelsView.setTag(null);
        this.actionLayout.setTag(null);
        this.metaLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.fillingTextView.setTag(null);
        this.tagCountText.setTag(null);
        setRootTag(root);
        // Sets flag 11 and schedules the first pass, so every view gets a value before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because change callbacks may arrive off the thread that
        // runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is viewModel. Any other id returns false, so the caller knows this binding
        // did not take it.
        if (1 == variableId) {
            setViewModel((SearchEngineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchEngineItem ViewModel) {
        // Sets flag 10 (0x400). Every block mask in executeBindings includes it, so a new item
        // reevaluates all ten fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property id 1, the same id setVariable accepts, so outer bindings watching this
        // variable update too.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. The two must
        // stay paired, or a change marks the wrong flag.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTagVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMetaVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFooterVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFillingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTagCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeLabelsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRoundImageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown field id is ignored and no rebind is requested.
        return false;
    }
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report on
        // set. Other ids are not treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaVisible(androidx.databinding.ObservableBoolean ViewModelMetaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionVisible(androidx.databinding.ObservableBoolean ViewModelActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFillingText(androidx.databinding.ObservableField<java.lang.String> ViewModelFillingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTagCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLabelsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoundImageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRoundImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy. Bits ORed in below never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change that arrives mid-pass sets its
            // bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once, so a setViewModel call during this pass cannot mix two items in one
        // pass.
        SearchEngineItem viewModel = mViewModel;
        int actionVisibility;
        int footerVisibility;
        java.lang.String fillingText;
        int iconVisibility;
        java.lang.String tagCountString;
        int roundImageVisibility;
        int labelsVisibility;
        int tagVisibility;
        int metaVisibility;
        java.lang.String imageUrl;

        // 0xfff is flags 0 to 11. If none is set, nothing below is read or applied.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the field's own flag plus 0x400 (viewModel) plus 0x800 (invalidateAll).
            // For example, 0xc01 is 0x800 + 0x400 + 0x1 for imageUrl.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read ViewModel.imageUrl
                    ObservableField<java.lang.String> viewModelImageUrl = (viewModel != null) ? viewModel.getImageUrl() : null;
                    // Moves the change listener to the current observable. A null item or a null
                    // field leaves slot 0 unwatched.
                    updateRegistration(0, viewModelImageUrl);

                    // read ViewModel.imageUrl.get()
                    imageUrl = (viewModelImageUrl != null) ? viewModelImageUrl.get() : null;
            }
            else {
                    // Placeholder only. The matching apply block tests the same mask, so this
                    // value is never written to a view.
                    imageUrl = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read ViewModel.tagVisible
                    ObservableField<java.lang.Boolean> viewModelTagVisible = (viewModel != null) ? viewModel.getTagVisible() : null;
                    updateRegistration(1, viewModelTagVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.tagVisible.get())
                    boolean tagVisibleBoolean = ViewDataBinding.safeUnbox((viewModelTagVisible != null) ? viewModelTagVisible.get() : null);
                    dirtyFlags |= tagVisibleBoolean ? 0x200000L : 0x100000L;
                    tagVisibility = tagVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    // View.VISIBLE is also 0, but the apply block under the same mask never runs,
                    // so nothing is shown by it.
                    tagVisibility = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read ViewModel.metaVisible
                    ObservableBoolean viewModelMetaVisible = (viewModel != null) ? viewModel.getMetaVisible() : null;
                    updateRegistration(2, viewModelMetaVisible);

                    // read ViewModel.metaVisible.get()
                    boolean metaVisibleBoolean = (viewModelMetaVisible != null) ? viewModelMetaVisible.get() : false;
                    dirtyFlags |= metaVisibleBoolean ? 0x800000L : 0x400000L;
                    metaVisibility = metaVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    metaVisibility = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read ViewModel.actionVisible
                    ObservableBoolean viewModelActionVisible = (viewModel != null) ? viewModel.getActionVisible() : null;
                    updateRegistration(3, viewModelActionVisible);

                    // read ViewModel.actionVisible.get()
                    boolean actionVisibleBoolean = (viewModelActionVisible != null) ? viewModelActionVisible.get() : false;
                    dirtyFlags |= actionVisibleBoolean ? 0x8000L : 0x4000L;
                    actionVisibility = actionVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    actionVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read ViewModel.footerVisible
                    ObservableField<java.lang.Boolean> viewModelFooterVisible = (viewModel != null) ? viewModel.getFooterVisible() : null;
                    updateRegistration(4, viewModelFooterVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.footerVisible.get())
                    boolean footerVisibleBoolean = ViewDataBinding.safeUnbox((viewModelFooterVisible != null) ? viewModelFooterVisible.get() : null);
                    dirtyFlags |= footerVisibleBoolean ? 0x2000L : 0x1000L;
                    footerVisibility = footerVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    footerVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read ViewModel.fillingText
                    ObservableField<java.lang.String> viewModelFillingText = (viewModel != null) ? viewModel.getFillingText() : null;
                    updateRegistration(5, viewModelFillingText);

                    // read ViewModel.fillingText.get()
                    fillingText = (viewModelFillingText != null) ? viewModelFillingText.get() : null;
            }
            else {
                    fillingText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read ViewModel.iconVisible
                    ObservableField<java.lang.Boolean> viewModelIconVisible = (viewModel != null) ? viewModel.getIconVisible() : null;
                    updateRegistration(6, viewModelIconVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.iconVisible.get())
                    boolean iconVisibleBoolean = ViewDataBinding.safeUnbox((viewModelIconVisible != null) ? viewModelIconVisible.get() : null);
                    dirtyFlags |= iconVisibleBoolean ? 0x2000000L : 0x1000000L;
                    iconVisibility = iconVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    iconVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read ViewModel.tagCount
                    ObservableField<java.lang.Integer> viewModelTagCount = (viewModel != null) ? viewModel.getTagCount() : null;
                    updateRegistration(7, viewModelTagCount);

                    // read ViewModel.tagCount.get().toString()
                    java.lang.Integer tagCount = (viewModelTagCount != null) ? viewModelTagCount.get() : null;
                    // A null count gives null text rather than "0" or "null". For example, a count
                    // of 12 shows "12".
                    tagCountString = (tagCount != null) ? tagCount.toString() : null;
            }
            else {
                    tagCountString = null;
            }
            // 0xd00 is 0x800 + 0x400 + 0x100, the labelsVisible flag.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read ViewModel.labelsVisible
                    ObservableField<java.lang.Boolean> viewModelLabelsVisible = (viewModel != null) ? viewModel.getLabelsVisible() : null;
                    updateRegistration(8, viewModelLabelsVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.labelsVisible.get())
                    boolean labelsVisibleBoolean = ViewDataBinding.safeUnbox((viewModelLabelsVisible != null) ? viewModelLabelsVisible.get() : null);
                    dirtyFlags |= labelsVisibleBoolean ? 0x80000L : 0x40000L;
                    labelsVisibility = labelsVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    labelsVisibility = 0;
            }
            // 0xe00 is 0x800 + 0x400 + 0x200, the roundImageVisible flag.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read ViewModel.roundImageVisible
                    ObservableField<java.lang.Boolean> viewModelRoundImageVisible = (viewModel != null) ? viewModel.getRoundImageVisible() : null;
                    updateRegistration(9, viewModelRoundImageVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.roundImageVisible.get())
                    boolean roundImageVisibleBoolean = ViewDataBinding.safeUnbox((viewModelRoundImageVisible != null) ? viewModelRoundImageVisible.get() : null);
                    dirtyFlags |= roundImageVisibleBoolean ? 0x20000L : 0x10000L;
                    roundImageVisibility = roundImageVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    roundImageVisibility = 0;
            }
        }
        else {
            // Nothing is dirty. Every apply block below is skipped, so these values are never
            // used.
            tagVisibility = 0;
            roundImageVisibility = 0;
            labelsVisibility = 0;
            metaVisibility = 0;
            imageUrl = null;
            actionVisibility = 0;
            footerVisibility = 0;
            fillingText = null;
            iconVisibility = 0;
            tagCountString = null;
        }
        // Each view is written only under the same mask that computed its value, so untouched
        // views keep their current state.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.metaSpacer.setVisibility(metaVisibility);
            this.metaLayout.setVisibility(metaVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.iconImage.setVisibility(iconVisibility);
            this.spanIcon.setVisibility(iconVisibility);
            this.linkAction.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Runs whenever the item changes, even when the URL is null. Image loading and
            // roundImage visibility are driven by separate flags.
            BindingUtils.loadImage(this.roundImage, imageUrl);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.roundImage.setVisibility(roundImageVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.labelsView.setVisibility(labelsVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.actionLayout.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.contentLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The binding adapter is given the text; a null value is passed through as is.
            TextViewBindingAdapter.setText(this.fillingTextView, fillingText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tagCountText, tagCountString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // tagCountText takes its text from tagCount and its visibility from tagVisible. Either
            // may change without the other.
            this.tagCountText.setVisibility(tagVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): tagVisible
        flag 2 (0x4L): metaVisible
        flag 3 (0x8L): actionVisible
        flag 4 (0x10L): footerVisible
        flag 5 (0x20L): fillingText
        flag 6 (0x40L): iconVisible
        flag 7 (0x80L): tagCount
        flag 8 (0x100L): labelsVisible
        flag 9 (0x200L): roundImageVisible
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
