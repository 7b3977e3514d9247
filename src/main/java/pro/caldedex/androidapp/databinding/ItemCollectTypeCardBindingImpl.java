/*
 * Binds a card item layout to a CollectContentViewModel: six observable fields of the view model
 * drive the text of tvTitle, tvContent and tvDesc and the visibility of tvDesc, tvContent and
 * rootLayout2. Each field, the view model itself and a full invalidation own one bit of
 * mDirtyFlags. Field callbacks and setViewModel set bits under the object lock and ask for a
 * rebind, then executeBindings takes and clears the bits and touches only the views whose inputs
 * changed. Listeners on the fields are registered inside executeBindings, so a field is observed
 * only once a binding pass has read it from the current view model.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.CollectContentViewModel;

public class ItemCollectTypeCardBindingImpl extends ItemCollectTypeCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression fill slots 6 to 8 of the 9-slot bindings
     * array. Slots 0 to 5 hold the views that have binding expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivType, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.mProgressBar, 8);
    }
    /**
     * Holds bindings slot 5, which the base class has no field for; its visibility follows
     * showEdit.
     */
    public final android.widget.RelativeLayout rootLayout2;

    public ItemCollectTypeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 9 as the slot count: slots 0 to 5 for views with expressions plus the three
        // id-only views from sViewsWithIds; mapBindings walks the inflated tree and fills the
        // array that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCollectTypeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per observable field registered in executeBindings under
        // ids 0 to 5; each cast must match the view type in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Resets the tag of each bound view to null once mapBindings has located it.
        this.lytRoot.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[5];
        this.rootLayout2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvDesc.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; until it runs, the views
        // show the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask in executeBindings includes it (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0), so one pass re-reads every field and refreshes every
                // view.
                mDirtyFlags = 0x80L;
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
        // Variable id 1 is the only one accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows nothing was applied. A
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((CollectContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CollectContentViewModel viewModel) {
        // Bit 0x40 is in every mask of executeBindings, so a new view model makes the next pass
        // re-read and re-register all six fields against the new instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks for property 1, the view model variable, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change callback by the local id that executeBindings gave to
        // updateRegistration: 0 showDesc, 1 showEdit, 2 title, 3 desc, 4 showContent, 5 content.
        // An unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return updateField0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return updateField1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return updateField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return updateField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return updateField4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return updateField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when its value changes, sets the bit;
     * returning true tells the caller to schedule a rebind. Any other id returns false and changes
     * nothing. The five methods below follow the same pattern.
     */
    private boolean updateField0(androidx.databinding.ObservableField<java.lang.Boolean> item_showDesc, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * showEdit owns bit 0x2, which feeds the rootLayout2 visibility.
     */
    private boolean updateField1(androidx.databinding.ObservableField<java.lang.Boolean> item_showEdit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateField2(androidx.databinding.ObservableField<java.lang.String> item_title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * desc owns bit 0x8, which only sets tvDesc's text; tvDesc's visibility comes from showDesc's
     * bit 0x1.
     */
    private boolean updateField3(androidx.databinding.ObservableField<java.lang.String> item_desc, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * showContent owns bit 0x10, which drives tvContent's visibility.
     */
    public final boolean updateField4(androidx.databinding.ObservableField<java.lang.Boolean> item_showContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateField5(androidx.databinding.ObservableField<java.lang.String> item_content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being set raises fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        CollectContentViewModel viewModel = mViewModel;
        int descVisibility = 0;
        int itemIsShowBooleanViewGONEViewVISIBLE = 0;
        int itemTopicIsShowBooleanViewGONEViewVISIBLE = 0;
        boolean descShown = false;
        boolean itemBoolean = false;
        boolean itemIsShowBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEdit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // Each block below runs when its own field bit, the view model bit 0x40 or the invalidate
        // bit 0x80 is set; after a change to showDesc alone the flags are 0x1, so only the 0xc1
        // block reads, registers and converts a value.
        if ((dirtyFlags & 0xffL) != 0) {
            // a null view model or field registers null and unboxes as false
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.showDesc
                viewModelShowDesc = (viewModel != null) ? viewModel.showDesc : null;
                // Local id 0 routes later changes of this field through onFieldChange to
                // updateField0.
                updateRegistration(0, viewModelShowDesc);
                // safeUnbox turns null into false, so the description is hidden.
                descShown = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowDesc != null) ? viewModelShowDesc.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(descShown) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // VISIBLE when true, GONE otherwise, so a hidden description takes no space in the
                // layout.
                descVisibility = ((descShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.showEdit
                viewModelShowEdit = (viewModel != null) ? viewModel.showEdit : null;
                updateRegistration(1, viewModelShowEdit);
                // Example: showEdit holding null or false makes rootLayout2 GONE, and true makes
                // it VISIBLE.
                itemBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowEdit != null) ? viewModelShowEdit.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(itemBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                itemIsShowBooleanViewGONEViewVISIBLE = ((itemBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.title
                viewModelTitle = (viewModel != null) ? viewModel.title : null;
                // Title needs no conversion, so this block only registers the field; its value is
                // read when the text is set below.
                updateRegistration(2, viewModelTitle);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.desc
                viewModelDesc = (viewModel != null) ? viewModel.desc : null;
                updateRegistration(3, viewModelDesc);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.showContent
                viewModelShowContent = (viewModel != null) ? viewModel.showContent : null;
                updateRegistration(4, viewModelShowContent);
                // Null unboxes to false, so tvContent ends up GONE.
                itemIsShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowContent != null) ? viewModelShowContent.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemIsShowBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                itemTopicIsShowBooleanViewGONEViewVISIBLE = ((itemIsShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.content
                viewModelContent = (viewModel != null) ? viewModel.content : null;
                // As with title, content is only registered here and read when tvContent's text is
                // set.
                updateRegistration(5, viewModelContent);
            }
        }

        // Views change only for the bits present: a pass caused by content alone (0x20) matches
        // only the 0xe0 test, so it sets tvContent's text and skips every other view.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvDesc.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.rootLayout2.setVisibility(itemIsShowBooleanViewGONEViewVISIBLE);
        }
        // tvTitle's text depends only on title, bit 0x4; a null field or null value reaches
        // setText as null.
        if ((dirtyFlags & 0xc4L) != 0) {
            // tvDesc takes its text from field 3 but its visibility from field 0, so a change
            // to either one updates it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (viewModelTitle != null) ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, (viewModelContent != null) ? viewModelContent.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // tvContent has two inputs, content for its text above and showContent for its
            // visibility here, and each updates without the other.
            this.tvContent.setVisibility(itemTopicIsShowBooleanViewGONEViewVISIBLE);
        }
        // tvDesc gets its text from desc here and its visibility from showDesc in the first view
        // update above.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, (viewModelDesc != null) ? viewModelDesc.get() : null);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true from the outset; the initializer
     * runs after the superclass constructor returns, and invalidateAll in the constructor then
     * narrows the flags to 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
