/*
 * Binds a WhiteBeanViewModel to the item_white_bean row. The getUrl field supplies the title text,
 * and the getShowHost field switches the subtitle between VISIBLE and GONE. Bits in mDirtyFlags
 * record what changed: 0x1 for showHost, 0x2 for url, 0x4 for a new view model and 0x8 for a full
 * invalidate. executeBindings uses mask 0xd to decide on visibility and mask 0xe to decide on the
 * title, so a change to one field leaves the other view and its listener alone. Setters and change
 * callbacks only set bits, and the work happens in the later pass.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel;

public class ItemWhiteBeanBindingImpl extends ItemWhiteBeanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // avatar_view has no binding expression. mapBindings finds it by id and puts it in slot 3,
        // so the ivImg field can reference it.
        sViewsWithIds.put(R.id.avatar_view, 3);
    }

    public ItemWhiteBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 for the root layout, 1 for the title, 2 for the subtitle and 3 for the
        // avatar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemWhiteBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 watches the showHost field and 1 watches the url field.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidate refreshes both the
                // subtitle and the title.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setViewModel((WhiteBeanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WhiteBeanViewModel Bean) {
        this.mViewModel = Bean;
        synchronized(this) {
            // 0x4 is also in both masks, because a new view model may carry different fields for
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVisible((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This is the slot-1 handler, for the field read from getUrl. It sets 0x2, which only mask 0xe
     * covers.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the slot-0 handler, for the field read from getShowHost. It sets 0x1, which only
     * mask 0xd covers.
     */
    public final boolean onChangeVisible(ObservableField<Boolean> Visible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that both branches work from the same instance, even if
        // setViewModel runs meanwhile.
        WhiteBeanViewModel bean = mViewModel;
        String beanTitleGet = null;
        int beanVisibleBooleanVisibleViewGONE = 0;
        ObservableField<Boolean> beanVisible = null;
        Boolean beanVisibleGet = null;
        boolean beanVisibleBooleanVisible = false;
        ObservableField<String> beanTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined. A url-only change (0x2) skips this block, so the
            // showHost listener stays as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        beanVisible = bean.getShowHost();
                    }
                    updateRegistration(0, beanVisible);

                    if (beanVisible != null) {
                        beanVisibleGet = beanVisible.get();
                    }

                    // a null value counts as hidden
                    beanVisibleBooleanVisible = ViewDataBinding.safeUnbox(beanVisibleGet);
                // Bit 0x20 marks the visible branch and bit 0x10 the hidden one. Both go only into
                // the local copy, never back into mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(beanVisibleBooleanVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // If showHost holds true, the subtitle becomes View.VISIBLE. If it holds false
                    // or null, or there is no field at all, it becomes View.GONE.
                    beanVisibleBooleanVisibleViewGONE = ((beanVisibleBooleanVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, so a showHost-only change (0x1) leaves the title
            // and its listener alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bean != null) {
                        beanTitle = bean.getUrl();
                    }
                    updateRegistration(1, beanTitle);

                    if (beanTitle != null) {
                        beanTitleGet = beanTitle.get();
                    }
            }
        }
        // The same mask guards the write. Without it, a url-only pass would apply the local
        // variable's initial 0, which equals View.VISIBLE, and show a hidden subtitle.
        if ((dirtyFlags & 0xdL) != 0) {
            this.subtitleText.setVisibility(beanVisibleBooleanVisibleViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, beanTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
