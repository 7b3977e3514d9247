/*
 * Keeps the views of one engine card in step with an EngineViewModel and its ten observable
 * fields, using a long bitmask in mDirtyFlags. Setting the view model, or a change on any watched
 * field, sets that field's bit under synchronized(this) and leads to a rebind. executeBindings
 * then takes and clears the bits, re-reads only the affected fields and re-registers their
 * listeners. It writes text or visibility only to the views whose mask matched. invalidateAll sets
 * bit 0x800, which is in every mask, so the constructor's call to it makes the first pass bind
 * every view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.utils.BindingUtils;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;

/**
 * Binds one EngineViewModel to the card. Views hidden by default are GONE rather than INVISIBLE,
 * so they take no layout space.
 */
public class ItemEngineCardBindingImpl extends ItemEngineCardBinding  {

    /**
     * Null here means the layout has no included layouts for mapBindings to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its fixed slot in the bindings array. These views get no bound
     * expression, only a field reference.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 31 must match the indices cast in the second constructor, for example slot
        // 12 is read back as bindings[12] for the placeholder View. Slots 0 to 11 are filled from
        // views located by tag, not through this table.
        sViewsWithIds.put(R.id.placeholderView, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.comment_text, 14);
        sViewsWithIds.put(R.id.item_engine_card_date_text, 15);
        sViewsWithIds.put(R.id.item_engine_card_count_text, 16);
        sViewsWithIds.put(R.id.tvUrl, 17);
        sViewsWithIds.put(R.id.ivImg, 18);
        sViewsWithIds.put(R.id.progress_view, 19);
        sViewsWithIds.put(R.id.card_background, 20);
        sViewsWithIds.put(R.id.tvSimpleTitle, 21);
        sViewsWithIds.put(R.id.toolbarLayout, 22);
        sViewsWithIds.put(R.id.cover_gallery, 23);
        sViewsWithIds.put(R.id.item_engine_card_content_layout, 24);
        sViewsWithIds.put(R.id.bottomSpacer, 25);
        sViewsWithIds.put(R.id.tvTitle, 26);
        sViewsWithIds.put(R.id.card_footer, 27);
        sViewsWithIds.put(R.id.lytSimpleSelected, 28);
        sViewsWithIds.put(R.id.lytSimpleArchive, 29);
        sViewsWithIds.put(R.id.lytDetailSelected, 30);
        sViewsWithIds.put(R.id.lytDetailArchive, 31);
    }

    /**
     * Walks the root and fills an array of 32 slots: 12 tagged views plus the 20 id entries above.
     * That array is then handed to the constructor below.
     */
    public ItemEngineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ItemEngineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots that updateRegistration may use, matching local
        // field ids 0 to 9 in onFieldChange. Each cast must sit in the position the superclass
        // constructor expects, or views land in the wrong fields.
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
        // Clears the lookup tags on the twelve tagged views once mapBindings has placed them,
        // leaving those views' tags free for other use.
        this.divider.setTag(null);
        this.ivType.setTag(null);
        this.roundImage.setTag(null);
        this.badgeImage.setTag(null);
        this.ivSimpleType.setTag(null);
        this.labels.setTag(null);
        this.actionLayout.setTag(null);
        this.lytSimple.setTag(null);
        this.lytRoot.setTag(null);
        this.lytDetail.setTag(null);
        this.tvContent.setTag(null);
        this.tagText.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding; it
        // runs before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, so earlier pending bits are dropped. Nothing is
     * lost, because every mask in executeBindings includes 0x800: for example 0x800 & 0xc01 is
     * non-zero, so the titles are rewritten anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * True while any bit is set. The field starts at all ones, but the constructor's invalidateAll
     * replaces that value with 0x800.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the viewModel; any other id returns false so the caller knows the variable
     * was not taken. A non-null object that is not an EngineViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every mask, so a new model, or null, causes all ten fields to be
     * re-read and all bound views to be rewritten on the next pass.
     */
    @Override
    public void setViewModel(EngineViewModel ViewModel) {
        // The reference is stored outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding learn that viewModel
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration. Slot n
     * sets flag 1 << n, for example slot 7, markCount, sets 0x80. A true result means the change
     * was taken and a rebind should follow. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowMarks((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSimpleType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShowDesc((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeShowTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMarkCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeShowTags((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeShowImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on
        // set. Other ids are not treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTitle: only fieldId 0 sets bit 0x2 for showMarks; any other id leaves
     * the flags untouched and returns false.
     */
    public final boolean onChangeShowMarks(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSimpleType(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSimpleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeURL(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowDesc(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowTime(androidx.databinding.ObservableField<java.lang.String> ViewModelShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Integer markCount has its own bit, 0x80, separate from showMarks (0x2), so its text and
     * its visibility update independently.
     */
    public final boolean onChangeMarkCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowTags(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowImg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the model reference and the flags, so a setter call during the pass does
     * not mix two models in one update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during the pass sets
            // a fresh bit and triggers another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EngineViewModel viewModel = mViewModel;
        int simpleVisibility;
        int detailVisibility;
        java.lang.String homeURL;
        java.lang.String description;
        java.lang.String showTime;
        java.lang.String markCountString;
        int showImgVisibility;
        int labelsVisibility;
        int marksVisibility;
        int descVisibility;
        java.lang.String title;

        // 0xfff covers flags 0 to 11, so any pending change enters this block.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the field's own flag plus 0x400 (viewModel) plus 0x800 (invalidateAll).
            // For example, 0xc01 is 0x800 + 0x400 + 0x1 for title.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read ViewModel.title
                    ObservableField<java.lang.String> viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // Moves the slot-0 listener to whichever ObservableField the model returns
                    // now, or passes null when there is no model. A getter that returns a new
                    // field object is therefore watched from then on.
                    updateRegistration(0, viewModelTitle);

                    // read ViewModel.title.get()
                    title = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            else {
                    // This placeholder never reaches a view, because the write for the title uses
                    // the same 0xc01 test.
                    title = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read ViewModel.showMarks
                    ObservableField<java.lang.Boolean> viewModelShowMarks = (viewModel != null) ? viewModel.getShowMarks() : null;
                    updateRegistration(1, viewModelShowMarks);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showMarks.get())
                    boolean showMarksBoolean = ViewDataBinding.safeUnbox((viewModelShowMarks != null) ? viewModelShowMarks.get() : null);
                    // These high bits are set only on the local copy, never on mDirtyFlags, and
                    // they lie outside every mask tested below.
                    dirtyFlags |= showMarksBoolean ? 0x200000L : 0x100000L;
                    marksVisibility = showMarksBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    // 0 equals View.VISIBLE, but it is never applied: tagText's visibility is
                    // written only under the same 0xc02 test.
                    marksVisibility = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read ViewModel.simpleType
                    ObservableField<java.lang.Boolean> viewModelSimpleType = (viewModel != null) ? viewModel.getSimpleType() : null;
                    updateRegistration(2, viewModelSimpleType);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.simpleType.get())
                    boolean simpleTypeBoolean = ViewDataBinding.safeUnbox((viewModelSimpleType != null) ? viewModelSimpleType.get() : null);
                    dirtyFlags |= simpleTypeBoolean ? 0x800000L : 0x400000L;
                    // The simple form and the detail form never show together.
                    simpleVisibility = simpleTypeBoolean ? View.VISIBLE : View.GONE;
                    detailVisibility = simpleTypeBoolean ? View.GONE : View.VISIBLE;
            }
            else {
                    // Both placeholders stay unapplied, because lytSimple and lytDetail are
                    // written only under 0xc04.
                    simpleVisibility = 0;
                    detailVisibility = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read ViewModel.homeURL
                    ObservableField<java.lang.String> viewModelHomeURL = (viewModel != null) ? viewModel.getHomeURL() : null;
                    updateRegistration(3, viewModelHomeURL);

                    // read ViewModel.homeURL.get()
                    homeURL = (viewModelHomeURL != null) ? viewModelHomeURL.get() : null;
            }
            else {
                    homeURL = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read ViewModel.showDesc
                    ObservableField<java.lang.Boolean> viewModelShowDesc = (viewModel != null) ? viewModel.getShowDesc() : null;
                    updateRegistration(4, viewModelShowDesc);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showDesc.get())
                    boolean showDescBoolean = ViewDataBinding.safeUnbox((viewModelShowDesc != null) ? viewModelShowDesc.get() : null);
                    dirtyFlags |= showDescBoolean ? 0x2000L : 0x1000L;
                    // When showDesc is false, tvContent is GONE but its text is still written from
                    // description under its own mask.
                    descVisibility = showDescBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    descVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read ViewModel.description
                    ObservableField<java.lang.String> viewModelDescription = (viewModel != null) ? viewModel.getDescription() : null;
                    updateRegistration(5, viewModelDescription);

                    // read ViewModel.description.get()
                    description = (viewModelDescription != null) ? viewModelDescription.get() : null;
            }
            else {
                    description = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read ViewModel.showTime
                    ObservableField<java.lang.String> viewModelShowTime = (viewModel != null) ? viewModel.getShowTime() : null;
                    updateRegistration(6, viewModelShowTime);

                    // read ViewModel.showTime.get()
                    showTime = (viewModelShowTime != null) ? viewModelShowTime.get() : null;
            }
            else {
                    showTime = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read ViewModel.markCount
                    ObservableField<java.lang.Integer> viewModelMarkCount = (viewModel != null) ? viewModel.getMarkCount() : null;
                    updateRegistration(7, viewModelMarkCount);

                    // read ViewModel.markCount.get().toString()
                    java.lang.Integer markCount = (viewModelMarkCount != null) ? viewModelMarkCount.get() : null;
                    // The count becomes decimal text, for example 42 gives "42". A null field or
                    // null value gives null text rather than the string "null".
                    markCountString = (markCount != null) ? markCount.toString() : null;
            }
            else {
                    markCountString = null;
            }
            // 0xd00 is 0x800 + 0x400 + 0x100, the showTags flag.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read ViewModel.showTags
                    ObservableField<java.lang.Boolean> viewModelShowTags = (viewModel != null) ? viewModel.getShowTags() : null;
                    // Slot 8 matches case 8 in onFieldChange, which sets 0x100; this pairing is
                    // how a later showTags change finds the labels view.
                    updateRegistration(8, viewModelShowTags);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTags.get())
                    boolean showTagsBoolean = ViewDataBinding.safeUnbox((viewModelShowTags != null) ? viewModelShowTags.get() : null);
                    dirtyFlags |= showTagsBoolean ? 0x80000L : 0x40000L;
                    // Visibility is the only property of the labels view touched here; its
                    // contents are not bound.
                    labelsVisibility = showTagsBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    labelsVisibility = 0;
            }
            // 0xe00 is 0x800 + 0x400 + 0x200, the showImg flag.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read ViewModel.showImg
                    ObservableField<java.lang.Boolean> viewModelShowImg = (viewModel != null) ? viewModel.getShowImg() : null;
                    updateRegistration(9, viewModelShowImg);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showImg.get())
                    boolean showImgBoolean = ViewDataBinding.safeUnbox((viewModelShowImg != null) ? viewModelShowImg.get() : null);
                    dirtyFlags |= showImgBoolean ? 0x20000L : 0x10000L;
                    // Only the ivImg view is affected; the image itself is not bound here.
                    showImgVisibility = showImgBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                    showImgVisibility = 0;
            }
        }
        else {
            // No bit is set, so every write below is skipped; these assignments just satisfy
            // definite assignment.
            marksVisibility = 0;
            showImgVisibility = 0;
            labelsVisibility = 0;
            simpleVisibility = 0;
            detailVisibility = 0;
            title = null;
            homeURL = null;
            descVisibility = 0;
            description = null;
            showTime = null;
            markCountString = null;
        }
        // Each view write repeats the mask of the value it uses, so a view is written only when
        // that value was recomputed in this pass. The order of these independent blocks does not
        // matter.
        if ((dirtyFlags & 0xc04L) != 0) {
            // Written together under one mask, so exactly one of the two forms is visible after
            // each pass.
            this.lytSimple.setVisibility(simpleVisibility);
            this.lytDetail.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Under 0xc40 the time text is rewritten; a null showTime value is passed as null
            // text.
            TextViewBindingAdapter.setText(this.tvTime, showTime);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Both forms show the same title.
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvSimpleTitle, title);
        }
        // Rewritten when showImg changes or on a model change or invalidateAll (0xe00 = 0x200 +
        // 0x400 + 0x800).
        if ((dirtyFlags & 0xe00L) != 0) {
            this.ivImg.setVisibility(showImgVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.labels.setVisibility(labelsVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Under 0xc08 the URL text is rewritten; the homeURL string is set as the text of
            // tvUrl.
            TextViewBindingAdapter.setText(this.tvUrl, homeURL);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // tvContent takes its visibility from showDesc and its text from description, under
            // separate masks, so one can change without the other.
            this.tvContent.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, description);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // A change to markCount alone rewrites the text but leaves tagText's visibility as it
            // was.
            TextViewBindingAdapter.setText(this.tagText, markCountString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // tagText takes its text from markCount and its visibility from showMarks. Either
            // may change without the other.
            this.tagText.setVisibility(marksVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showMarks
        flag 2 (0x4L): simpleType
        flag 3 (0x8L): homeURL
        flag 4 (0x10L): showDesc
        flag 5 (0x20L): description
        flag 6 (0x40L): showTime
        flag 7 (0x80L): markCount
        flag 8 (0x100L): showTags
        flag 9 (0x200L): showImg
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
