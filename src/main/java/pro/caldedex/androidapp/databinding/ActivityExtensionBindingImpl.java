/*
 * Concrete binding for activity_extension: it maps the layout's view ids to slots of an Object
 * array, lets mapBindings fill that array in one walk of the tree, and then casts each slot into
 * the parent's constructor. The root CoordinatorLayout takes slot 0 and the 33 tagged views take
 * slots 1 to 33. A dirty flag is kept, but the layout declares no variables or expressions, so a
 * binding pass only clears the flag that invalidateAll set.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;

public class ActivityExtensionBindingImpl extends ActivityExtensionBinding {

    /**
     * No included layouts, so no nested bindings are created during mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, and a row's container comes right before its children. For
        // example, firstRow is 14 and its icon, title, value and arrow are 15 to 18, so the next
        // row starts at 19. R.id.firstRowArrow maps to 18, so bindings[18] is cast to ImageView
        // and becomes firstRowArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.sectionTitle, 5);
        sViewsWithIds.put(R.id.infoLayout, 6);
        sViewsWithIds.put(R.id.infoLabel, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.detailText, 11);
        sViewsWithIds.put(R.id.separatorView, 12);
        sViewsWithIds.put(R.id.metaText, 13);
        sViewsWithIds.put(R.id.firstRow, 14);
        sViewsWithIds.put(R.id.firstRowIcon, 15);
        sViewsWithIds.put(R.id.firstRowTitle, 16);
        sViewsWithIds.put(R.id.firstRowValue, 17);
        sViewsWithIds.put(R.id.firstRowArrow, 18);
        sViewsWithIds.put(R.id.secondRow, 19);
        sViewsWithIds.put(R.id.secondRowIcon, 20);
        sViewsWithIds.put(R.id.secondRowTitle, 21);
        sViewsWithIds.put(R.id.secondRowSummary, 22);
        sViewsWithIds.put(R.id.thirdRow, 23);
        sViewsWithIds.put(R.id.thirdRowIcon, 24);
        sViewsWithIds.put(R.id.thirdRowTitle, 25);
        sViewsWithIds.put(R.id.thirdRowSummary, 26);
        sViewsWithIds.put(R.id.fourthRow, 27);
        sViewsWithIds.put(R.id.fourthRowIcon, 28);
        sViewsWithIds.put(R.id.fourthRowTitle, 29);
        sViewsWithIds.put(R.id.fourthRowSummary, 30);
        sViewsWithIds.put(R.id.extraText, 31);
        sViewsWithIds.put(R.id.badgeText, 32);
        sViewsWithIds.put(R.id.statusText, 33);
    }

    public ActivityExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot (33), leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump around. For example,
        // statusText is the sixth argument but slot 33. Passing 0 local fields means no observable
        // object is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[33]
            , (TextView) bindings[17]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[30]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (StateLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[22]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (Toolbar) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[26]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            );
        // Clears the root's mapping tag, then setRootTag records this binding on root so that
        // later lookups from the view return it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value of mDirtyFlags; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use when
            // they write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write to views, so a pass requested by
            // invalidateAll ends here with the pending state cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
