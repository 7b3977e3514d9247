/*
 * Binds a ProAccountViewModel's ten observable fields to the text, visibility and enabled state of
 * views in one layout. setViewModel and the per-field change callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads just the fields whose bits are set, re-registers listeners on them and
 * pushes the results to the views. Bits 0x1 to 0x200 stand for title, enabled, link, loading,
 * amount, expanded, label, subtitle, date and status, 0x400 for a new view model and 0x800 for a
 * full invalidation. The status line's visibility depends on both link and status, so a change to
 * either re-reads the link and, when the link is not empty, the status.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

public class ProAccountBottomInternationalBindingImpl extends ProAccountBottomInternationalBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slots in the bindings array,
     * so mapBindings can still find them; slots 13 to 16 follow the thirteen bound views in slots
     * 0 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starLayout0, 13);
        sViewsWithIds.put(R.id.starLayout1, 14);
        sViewsWithIds.put(R.id.breakRow, 15);
        sViewsWithIds.put(R.id.starRating, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while loading is true, the opposite of containerLayout.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shown only when the link text is empty.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView10;
    /**
     * Status text, whose visibility depends on both link and status.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Shown only when the subtitle text is empty.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView8;

    /**
     * mapBindings walks the view tree under root into a 17-slot array, indexes 0 to 16, filling
     * both the tagged bound views and the four id-only views from sViewsWithIds, then delegates to
     * the array constructor.
     */
    public ProAccountBottomInternationalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable fields this binding can listen to,
     * matching local field ids 0 to 9 in onFieldChange. Each cast assumes the layout puts that
     * view type at that slot; a mismatch throws ClassCastException here.
     */
    public ProAccountBottomInternationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that marked views for lookup leaves them free for other use;
        // base-class views and the directly held mboundView fields are handled the same way.
        this.containerLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.linkText.setTag(null);
        // setRootTag ties root to this binding before invalidateAll queues the first full bind, so
        // the views hold no bound values until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x800 replaces any earlier bits; since every block's mask in executeBindings
     * includes 0x800, the next pass recomputes every expression and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings that takes and clears the bits.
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
     * Only variable id 1, the id setViewModel passes to notifyPropertyChanged, is accepted. Any
     * other id leaves the binding unchanged and returns false so the caller knows the variable
     * does not belong here. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.pro.ProAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model, or null, sets 0x400, which every block's mask contains, so every field is
     * re-read from it and each listener moves from the old field to the new one at the next bind.
     */
    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.pro.ProAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n must
     * stay in step with registration n; an unknown id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, which lets the base class schedule a rebind, only when fieldId is BR._all, the
     * id an ObservableField reports when its value is set; any other id leaves the bits untouched.
     * The nine methods below follow the same pattern with their own bit.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also lies in the status-visibility mask 0xe04, so a link change re-evaluates whether
     * the status view shows.
     */
    public final boolean onChangeViewModelLink(androidx.databinding.ObservableField<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 lies in both 0xe00 and 0xe04, so a status change re-reads the link as well as the
     * status.
     */
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing mDirtyFlags under the lock means a field that changes while the views
     * are being written sets a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelLinkGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
        java.lang.String viewModelLabelGet = null;
        int viewModelLoadingLlLeftViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        pro.caldedex.androidapp.ui.pro.ProAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpanded = null;
        boolean viewModelExpandedGet = false;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        int viewModelStatusVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelSubtitleViewModelSubtitleEmptyViewVISIB = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        int viewModelLinkViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingLlRightViewVISIBLEViewGONE = 0;
        boolean viewModelSubtitleEmpty = false;
        boolean viewModelLinkEmpty = false;
        boolean viewModelStatusEmpty = false;
        boolean viewModelLinkEmptyOrStatusEmpty = false;

        // 0xfff covers the twelve low bits; the higher bits are only ever set on the local copy
        // below, so a pass with no low bits writes no view.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each field block runs when its own bit, 0x400 or 0x800 is set; for title that is
            // 0xc01 = 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points the listener for local id 0 at the current field object, or drops it
                    // when the field is null, so later set calls on that field reach
                    // onChangeViewModelTitle.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // A null view model or field leaves enabled false, which disables titleText.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.isEnabled();
                    }
                    updateRegistration(1, viewModelEnabled);


                    // read viewModel.enabled.get(), null counts as false
                    viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }
            // Mask 0xe04 adds status bit 0x200, so the link is re-read when only the status
            // changed, because the status visibility needs the link's emptiness.
            if ((dirtyFlags & 0xe04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.getLink();
                    }
                    updateRegistration(2, viewModelLink);


                    if (viewModelLink != null) {
                        // read viewModel.link.get()
                        viewModelLinkGet = viewModelLink.get();
                    }


                    // A null link leaves viewModelLinkEmpty false, so it counts as non-empty:
                    // mboundView10 is hidden and the status is still checked.
                    if (viewModelLinkGet != null) {
                        // read viewModel.link.get().empty
                        viewModelLinkEmpty = viewModelLinkGet.isEmpty();
                    }
                // Records the chosen branch in local bits only.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelLinkEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Setting 0x100000 for a non-empty link is what triggers the status emptiness
                // check after this block.
                if((dirtyFlags & 0xe04L) != 0) {
                    if(viewModelLinkEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // An empty link shows mboundView10 and a non-empty or null link hides it; for
                // example link "" gives View.VISIBLE.
                if((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.link.get().empty ? View.VISIBLE : View.GONE
                    viewModelLinkViewVISIBLEViewGONE = ((viewModelLinkEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Loading drives two views in opposite ways: true hides containerLayout and shows
            // mboundView1, false hides mboundView1 and shows containerLayout; a null field or view
            // model counts as false.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelLoading);


                    // read viewModel.loading.get(), null counts as false
                    viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ViewModelLoading.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingLlLeftViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read ViewModelLoading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingLlRightViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(4, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // Expanded true shows leftLayout, false or null hides it.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.isExpanded();
                    }
                    updateRegistration(5, viewModelExpanded);


                    // read viewModel.expanded.get(), null counts as false
                    viewModelExpandedGet = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.get() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelExpandedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModelExpanded.get() ? View.VISIBLE : View.GONE
                    viewModelExpandedViewVISIBLEViewGONE = ((viewModelExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(6, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            // A null subtitle leaves viewModelSubtitleEmpty false, so mboundView8 is hidden; a
            // subtitle of "" shows it.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(7, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }


                    if (viewModelSubtitleGet != null) {
                        // read viewModel.subtitle.get().empty
                        viewModelSubtitleEmpty = viewModelSubtitleGet.isEmpty();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelSubtitleEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.subtitle.get().empty ? View.VISIBLE : View.GONE
                    viewModelSubtitleViewModelSubtitleEmptyViewVISIB = ((viewModelSubtitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the date bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(8, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // Runs for a status change or a new or invalidated view model, but not for a link-only
            // change; that case reads the status in the block below.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(9, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }
        // the status is only checked for emptiness when the link is not empty
        if ((dirtyFlags & 0x100000L) != 0) {

                // Reached whenever the link was found non-empty, for example after a link-only
                // change with bits 0x4, so the status is read even when the block above did not
                // run.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(9, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // A null status leaves viewModelStatusEmpty false, so it is treated like a
                // non-empty status and the status view can show.
                if (viewModelStatusGet != null) {
                    // read viewModel.status.get().empty
                    viewModelStatusEmpty = viewModelStatusGet.isEmpty();
                }
        }
        // With link "x" and status "Paid" the result is View.VISIBLE; with link "x" and status ""
        // it is View.GONE; with link "" it is View.GONE without looking at the status.
        if ((dirtyFlags & 0xe04L) != 0) {

                // read viewModel.link.get().empty ? true : viewModel.status.get().empty
                viewModelLinkEmptyOrStatusEmpty = ((viewModelLinkEmpty) ? (true) : (viewModelStatusEmpty));
            if((dirtyFlags & 0xe04L) != 0) {
                if(viewModelLinkEmptyOrStatusEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.link.get().empty ? true : viewModel.status.get().empty ? View.GONE : View.VISIBLE
                viewModelStatusVisibility = ((viewModelLinkEmptyOrStatusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view write is guarded by the same mask that computed its value, so a view is only
        // written when one of its inputs may have changed.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.containerLayout.setVisibility(viewModelLoadingLlLeftViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelLoadingLlRightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.leftLayout.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView10.setVisibility(viewModelLinkViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelLinkGet);
        }
        // The status text uses 0xe00 while its visibility uses 0xe04, so a link-only change
        // updates the status visibility without rewriting its text.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelStatusGet);
        }
        if ((dirtyFlags & 0xe04L) != 0) {

            this.mboundView11.setVisibility(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLabelGet);
        }
        // Subtitle text and the mboundView8 visibility come from the same read, so they always
        // change together.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView8.setVisibility(viewModelSubtitleViewModelSubtitleEmptyViewVISIB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        // Enabled only toggles titleText's enabled state; the title text itself is written below
        // under its own bit.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.titleText.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
