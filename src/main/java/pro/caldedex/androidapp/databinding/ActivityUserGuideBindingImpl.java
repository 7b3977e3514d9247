/*
 * Fills ActivityUserGuideBinding from the activity_user_guide layout. A static table gives each
 * identified view a slot from 1 to 9, and the constructor resolves them together with the root
 * into a 10-slot array. It then passes them to the superclass in its parameter order, with the
 * root CoordinatorLayout in slot 0. A dirty flag guarded by this object's lock records a pending
 * rebind. Setting the view model only stores it, and the binding pass just clears the flag without
 * updating any view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.guide.UserGuideViewModel;

public class ActivityUserGuideBindingImpl extends ActivityUserGuideBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps resource ids to slots. For example, activity_user_guide_recycler_view goes to slot
        // 9, which the constructor casts to BoxRecyclerView.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.activity_about_toolbar, 3);
        sViewsWithIds.put(R.id.user_guide_title, 4);
        sViewsWithIds.put(R.id.activity_history_search_content_layout, 5);
        sViewsWithIds.put(R.id.fragment_card_move_back_icon, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.activity_pdf_viewer_top_divider, 8);
        sViewsWithIds.put(R.id.activity_user_guide_recycler_view, 9);
    }

    public ActivityUserGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at index 0 through the highest mapped slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityUserGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as coordinatorLayout, so the layout's root must be a
        // CoordinatorLayout or this cast throws.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (View) bindings[8]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (BoxRecyclerView) bindings[9]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            );
        // This field can be read here because the superclass constructor has already assigned it.
        // Its tag is cleared before setRootTag associates the root with this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with 0x2, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is handled, and its value must be a UserGuideViewModel or the cast throws.
        // Other ids return false.
        if (1 == variableId) {
            setViewModel((UserGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserGuideViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer sets all bits, and invalidateAll replaces them with 0x2 before the
     * constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
