/*
 * Keeps the views of a layout in step with a HomeViewModel, whose ten observable fields (nine
 * Boolean, one String) set the visibility of several views and the text of one. The constructor
 * resolves the layout's views into an array, passes them to the superclass, clears their tags and
 * marks everything dirty. setModel and the onChangeModel handlers (reached through onFieldChange)
 * set bits in mDirtyFlags under the object's lock and trigger a rebind. executeBindings later
 * takes and clears those bits, re-reads only the fields whose bits are set, re-registers listeners
 * on them and applies VISIBLE/GONE and text to the views.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.ui.home.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Null, so mapBindings is given no included-layout table; the included search view at array
     * index 15 is instead bound by hand in the second constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id that has no binding tag to its slot in the bindings array, here
     * slots 15 to 51; slots 0 to 14 are filled from tagged views, so the two ranges must not
     * overlap.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.search_binding, 15);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.refresh_layout, 16);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.coordinatorLayout, 17);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.appBarLayout, 18);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.collapsingToolbar, 19);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.bottom_frame, 20);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.cancel_text, 21);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.content_frame, 22);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyText, 23);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.archive_icon, 24);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.shareIcon, 25);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyLayout, 26);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.star_icon, 27);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.searchInput, 28);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.back_icon, 29);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.scroll_content, 30);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.headerLayout, 31);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.shadow_view, 32);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerLayout, 33);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.folder_layout, 34);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.add_icon, 35);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.confirm_text, 36);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.group_layout, 37);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.deleteIcon, 38);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.countText, 39);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.link_layout, 40);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.more_icon, 41);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.timeText, 42);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.divider, 43);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.stateLayout, 44);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.recyclerView, 45);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.note_layout, 46);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tab_scroll, 47);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.search_icon, 48);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.subtitle_text, 49);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.title_text, 50);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.engine_layout, 51);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the view tree once, collecting 52 views (slots 0 to 51) into an array, then defers to
     * the array constructor; the count must stay one past the highest slot used in sViewsWithIds
     * or the casts below would index past the end.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast to the type the superclass field expects, so a layout change that
     * alters a view's class fails here with a ClassCastException rather than later.
     */
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields tracked by id 0 to 9, matching the cases
        // in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.view.View) bindings[43]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (com.drake.statelayout.StateLayout) bindings[44]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[45]
            , (android.widget.HorizontalScrollView) bindings[47]
            , (android.widget.LinearLayout) bindings[30]
            , bindings[15] != null ? pro.caldedex.androidapp.databinding.ViewSearchBinding.bind((android.view.View) bindings[15]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, so the tags are
        // not left on the live views.
        this.addressLayout.setTag(null);
        this.browse.setTag(null);
        this.ellipsis.setTag(null);
        this.engine.setTag(null);
        this.engine_none.setTag(null);
        this.engine_read.setTag(null);
        this.engine_translate.setTag(null);
        this.engine_video.setTag(null);
        this.htmlEngine.setTag(null);
        this.jsoupEngine.setTag(null);
        this.linkEngine.setTag(null);
        this.optionLayout.setTag(null);
        // The root RelativeLayout sits in slot 0 and has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        this.tvEmpty.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the invalidate-all bit; that is enough because 0x800 is part of
     * every mask tested in executeBindings, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Flag writes are done under this lock because observable callbacks and the binding pass
        // may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the all-ones starting value before
     * invalidateAll first runs.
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
     * Returns true only when the id is recognised; with any other id the value is ignored and
     * false is returned, so callers can tell whether the variable exists on this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((pro.caldedex.androidapp.ui.home.HomeViewModel) variable);
        }
        else {
            // Unknown ids are not an error here; the caller decides what to do with false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new model, including null, sets flag 10 (0x400), which falls inside every field
     * mask, so the next pass re-reads all ten fields from the new model and moves listeners off
     * the old one.
     */
    public void setModel(@Nullable pro.caldedex.androidapp.ui.home.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings taking and clearing
            // the flags.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding see the model property
        // change.
        notifyPropertyChanged(1);
        // Queues the pass that actually applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id passed to
     * updateRegistration for that observable, so each case must stay paired with the same id there
     * and the same bit in mDirtyFlags.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the registration for that id having been made with an
                // ObservableField of the matching element type.
                return onChangeModelShowEllipsis((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowHtmlEngine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowEngineVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelShowEngineNone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelShowEngineTranslate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelShowEngine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelShowBrowse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelShowAddressViews((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 9 is never registered here, so it asks for no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeModelShowEllipsis(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEllipsis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for local field 1 and bit 0x2.
     */
    public final boolean onChangeModelShowHtmlEngine(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowHtmlEngine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowEngineVideo(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngineVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowEngineNone(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngineNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only String field; its bit 0x10 drives the text of tvEmpty rather than a visibility.
     */
    public final boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowEngineTranslate(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngineTranslate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowEngine(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowBrowse(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowBrowse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, bit 0x200; one field here controls four views in executeBindings.
     */
    public final boolean onChangeModelShowAddressViews(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAddressViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind was requested; reads the model only for dirty fields and
     * writes only the views whose inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a change arriving
        // mid-pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ModelShowEllipsisGet = null;
        java.lang.Boolean ModelShowHtmlEngineGet = null;
        java.lang.Boolean ModelShowEngineVideoGet = null;
        java.lang.Boolean ModelShowEngineNoneGet = null;
        java.lang.String ModelTitleGet = null;
        java.lang.Boolean ModelShowEngineTranslateGet = null;
        java.lang.Boolean ModelShowEngineGet = null;
        java.lang.Boolean ModelShowTitleGet = null;
        java.lang.Boolean ModelShowBrowseGet = null;
        java.lang.Boolean ModelShowAddressViewsGet = null;
        // Read into a local once so the whole pass works on the same model even if setModel runs
        // meanwhile.
        pro.caldedex.androidapp.ui.home.HomeViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEllipsis = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowHtmlEngine = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngineVideo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngineNone = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngineTranslate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEngine = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowBrowse = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowAddressViews = null;
        // Defaults used when the model or a field is null: false, which maps to GONE.
        boolean safeUnboxModelShowEllipsis = false;
        boolean safeUnboxModelShowHtmlEngine = false;
        boolean safeUnboxModelShowEngineVideo = false;
        boolean safeUnboxModelShowEngineNone = false;
        boolean safeUnboxModelShowEngineTranslate = false;
        boolean safeUnboxModelShowEngine = false;
        boolean safeUnboxModelShowTitle = false;
        boolean safeUnboxModelShowBrowse = false;
        boolean safeUnboxModelShowAddressViews = false;
        int ModelShowEllipsisVisibility = 0;
        int ModelShowHtmlEngineVisibility = 0;
        int ModelShowEngineVideoVisibility = 0;
        int ModelShowEngineNoneVisibility = 0;
        int ModelShowEngineTranslateVisibility = 0;
        int ModelShowEngineVisibility = 0;
        int ModelShowTitleVisibility = 0;
        int ModelShowBrowseVisibility = 0;
        int ModelShowAddressViewsVisibility = 0;

        // each flag makes its view VISIBLE when true and GONE otherwise
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is the field's own bit plus the model bit 0x400 and the invalidate-all
            // bit 0x800; for example, a change only to showBrowse gives flags 0x100, and 0x100 &
            // 0xc01 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // With a null model the field stays null, which unregisters the listener for
                    // id 0 and later hides the view.
                    if (model != null) {
                        ModelShowEllipsis = model.getShowEllipsis();
                    }
                    // Re-points the listener for local id 0 at the current observable, so a
                    // replaced model stops reporting through its old fields.
                    updateRegistration(0, ModelShowEllipsis);


                    if (ModelShowEllipsis != null) {
                        ModelShowEllipsisGet = ModelShowEllipsis.get();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset value hides the view
                    // instead of throwing on unboxing.
                    safeUnboxModelShowEllipsis = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowEllipsisGet);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(safeUnboxModelShowEllipsis) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // For example, showEllipsis holding true gives VISIBLE; false or null gives
                    // GONE.
                    ModelShowEllipsisVisibility = ((safeUnboxModelShowEllipsis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (model != null) {
                        ModelShowHtmlEngine = model.getShowHtmlEngine();
                    }
                    updateRegistration(1, ModelShowHtmlEngine);


                    if (ModelShowHtmlEngine != null) {
                        ModelShowHtmlEngineGet = ModelShowHtmlEngine.get();
                    }


                    safeUnboxModelShowHtmlEngine = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowHtmlEngineGet);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(safeUnboxModelShowHtmlEngine) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    ModelShowHtmlEngineVisibility = ((safeUnboxModelShowHtmlEngine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (model != null) {
                        ModelShowEngineVideo = model.getShowEngineVideo();
                    }
                    updateRegistration(2, ModelShowEngineVideo);


                    if (ModelShowEngineVideo != null) {
                        ModelShowEngineVideoGet = ModelShowEngineVideo.get();
                    }


                    safeUnboxModelShowEngineVideo = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowEngineVideoGet);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(safeUnboxModelShowEngineVideo) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    ModelShowEngineVideoVisibility = ((safeUnboxModelShowEngineVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (model != null) {
                        ModelShowEngineNone = model.getShowEngineNone();
                    }
                    updateRegistration(3, ModelShowEngineNone);


                    if (ModelShowEngineNone != null) {
                        ModelShowEngineNoneGet = ModelShowEngineNone.get();
                    }


                    safeUnboxModelShowEngineNone = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowEngineNoneGet);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(safeUnboxModelShowEngineNone) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    ModelShowEngineNoneVisibility = ((safeUnboxModelShowEngineNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title block only reads the string; no visibility is derived from it.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (model != null) {
                        ModelTitle = model.getTitle();
                    }
                    updateRegistration(4, ModelTitle);


                    // A null observable or a null value leaves ModelTitleGet null, and that null
                    // is what is handed to setText below.
                    if (ModelTitle != null) {
                        ModelTitleGet = ModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (model != null) {
                        ModelShowEngineTranslate = model.getShowEngineTranslate();
                    }
                    updateRegistration(5, ModelShowEngineTranslate);


                    if (ModelShowEngineTranslate != null) {
                        ModelShowEngineTranslateGet = ModelShowEngineTranslate.get();
                    }


                    safeUnboxModelShowEngineTranslate = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowEngineTranslateGet);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(safeUnboxModelShowEngineTranslate) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    ModelShowEngineTranslateVisibility = ((safeUnboxModelShowEngineTranslate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (model != null) {
                        ModelShowEngine = model.getShowEngine();
                    }
                    updateRegistration(6, ModelShowEngine);


                    if (ModelShowEngine != null) {
                        ModelShowEngineGet = ModelShowEngine.get();
                    }


                    safeUnboxModelShowEngine = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowEngineGet);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(safeUnboxModelShowEngine) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    ModelShowEngineVisibility = ((safeUnboxModelShowEngine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (model != null) {
                        ModelShowTitle = model.getShowTitle();
                    }
                    updateRegistration(7, ModelShowTitle);


                    if (ModelShowTitle != null) {
                        ModelShowTitleGet = ModelShowTitle.get();
                    }


                    safeUnboxModelShowTitle = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowTitleGet);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(safeUnboxModelShowTitle) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    ModelShowTitleVisibility = ((safeUnboxModelShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd00 is showBrowse's bit 0x100 together with the model and invalidate-all
            // bits; for example, flags 0x100 give 0x100 & 0xd00 = 0x100, so only this field is
            // re-read.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (model != null) {
                        ModelShowBrowse = model.getShowBrowse();
                    }
                    updateRegistration(8, ModelShowBrowse);


                    if (ModelShowBrowse != null) {
                        ModelShowBrowseGet = ModelShowBrowse.get();
                    }


                    safeUnboxModelShowBrowse = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowBrowseGet);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(safeUnboxModelShowBrowse) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    ModelShowBrowseVisibility = ((safeUnboxModelShowBrowse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe00 pairs showAddressViews' bit 0x200 with the model and invalidate-all bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (model != null) {
                        ModelShowAddressViews = model.getShowAddressViews();
                    }
                    updateRegistration(9, ModelShowAddressViews);


                    if (ModelShowAddressViews != null) {
                        ModelShowAddressViewsGet = ModelShowAddressViews.get();
                    }


                    safeUnboxModelShowAddressViews = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowAddressViewsGet);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(safeUnboxModelShowAddressViews) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    ModelShowAddressViewsVisibility = ((safeUnboxModelShowAddressViews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written in a second phase, after all values are read, using the same masks, so
        // each view is touched only when its own input or the model changed.
        if ((dirtyFlags & 0xe00L) != 0) {

            // One flag drives four views together, so they always show or hide as a group.
            this.addressLayout.setVisibility(ModelShowAddressViewsVisibility);
            this.engine_read.setVisibility(ModelShowAddressViewsVisibility);
            this.linkEngine.setVisibility(ModelShowAddressViewsVisibility);
            this.optionLayout.setVisibility(ModelShowAddressViewsVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.browse.setVisibility(ModelShowBrowseVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.ellipsis.setVisibility(ModelShowEllipsisVisibility);
        }
        // showEngine drives both engine and jsoupEngine with the same visibility.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.engine.setVisibility(ModelShowEngineVisibility);
            this.jsoupEngine.setVisibility(ModelShowEngineVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.engine_none.setVisibility(ModelShowEngineNoneVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.engine_translate.setVisibility(ModelShowEngineTranslateVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.engine_video.setVisibility(ModelShowEngineVideoVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.htmlEngine.setVisibility(ModelShowHtmlEngineVisibility);
        }
        // tvEmpty takes its text from title here and its visibility from showTitle below; the two
        // are gated separately, so a title change alone does not alter its visibility.
        if ((dirtyFlags & 0xc10L) != 0) {

            // Goes through the data binding text adapter rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, ModelTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Uses mask 0xc80, the showTitle bit with the model and invalidate-all bits.
            this.tvEmpty.setVisibility(ModelShowTitleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showEllipsis
        flag 1 (0x2L): model.showHtmlEngine
        flag 2 (0x4L): model.showEngineVideo
        flag 3 (0x8L): model.showEngineNone
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model.showEngineTranslate
        flag 6 (0x40L): model.showEngine
        flag 7 (0x80L): model.showTitle
        flag 8 (0x100L): model.showBrowse
        flag 9 (0x200L): model.showAddressViews
        flag 10 (0x400L): model
        flag 11 (0x800L): invalidate all
      flag mapping end
    */
}
