/*
 * Provides the concrete binding for fragment_read. A static table assigns each of 66 view ids a
 * slot from 1 to 66. mapBindings walks the inflated tree into a 67-slot array, and the constructor
 * casts each slot into its FragmentReadBinding field. After wiring the views, the constructor
 * clears a tag, records the binding on the root and marks itself dirty. mDirtyFlags is read and
 * written only inside synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view. The only variable it accepts is the MarkFragmentViewModel, and it tracks no observable
 * field.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class FragmentReadBindingImpl extends FragmentReadBinding  {

    /**
     * Null, so mapBindings gets no included-layout descriptions to place into slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings uses this table to decide which slot each id-bearing view lands in. The
     * constructor's casts depend on these slot numbers. Changing a number here without changing
     * the matching cast puts the wrong view in a field, or throws a ClassCastException.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.image_view4, 1);
        // Example: R.id.image_view5 lands in slot 2, which the constructor casts to ImageView and
        // passes on as searchButton.
        sViewsWithIds.put(R.id.image_view5, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
        sViewsWithIds.put(R.id.activity_about_toolbar, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.blur_view2, 9);
        sViewsWithIds.put(R.id.linear_layout3, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.image_view11, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.blur_view3, 14);
        sViewsWithIds.put(R.id.constraint_layout3, 15);
        sViewsWithIds.put(R.id.progress_indicator, 16);
        sViewsWithIds.put(R.id.text_view16, 17);
        sViewsWithIds.put(R.id.text_view15, 18);
        sViewsWithIds.put(R.id.image_view12, 19);
        sViewsWithIds.put(R.id.text_view14, 20);
        sViewsWithIds.put(R.id.text_view23, 21);
        sViewsWithIds.put(R.id.text_view22, 22);
        sViewsWithIds.put(R.id.blur_view4, 23);
        sViewsWithIds.put(R.id.constraint_layout4, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.constraintLayout1, 26);
        sViewsWithIds.put(R.id.image_view7, 27);
        sViewsWithIds.put(R.id.textView3, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.image_view6, 30);
        sViewsWithIds.put(R.id.constraint_layout2, 31);
        sViewsWithIds.put(R.id.textView6, 32);
        sViewsWithIds.put(R.id.textView5, 33);
        sViewsWithIds.put(R.id.textView4, 34);
        sViewsWithIds.put(R.id.fragment_read_linear_layout6, 35);
        sViewsWithIds.put(R.id.image_view13, 36);
        sViewsWithIds.put(R.id.text_view20, 37);
        sViewsWithIds.put(R.id.text_view18, 38);
        sViewsWithIds.put(R.id.image_view14, 39);
        sViewsWithIds.put(R.id.text_view19, 40);
        sViewsWithIds.put(R.id.view3, 41);
        sViewsWithIds.put(R.id.view4, 42);
        sViewsWithIds.put(R.id.textView7, 43);
        sViewsWithIds.put(R.id.textView1, 44);
        sViewsWithIds.put(R.id.blur_view1, 45);
        sViewsWithIds.put(R.id.activity_mark_detail_header_layout, 46);
        sViewsWithIds.put(R.id.close_image, 47);
        sViewsWithIds.put(R.id.activity_mark_detail_title_text, 48);
        sViewsWithIds.put(R.id.textView11, 49);
        sViewsWithIds.put(R.id.linear_layout1, 50);
        sViewsWithIds.put(R.id.image_view8, 51);
        sViewsWithIds.put(R.id.fragment_read_text_view10, 52);
        sViewsWithIds.put(R.id.textView8, 53);
        sViewsWithIds.put(R.id.image_view9, 54);
        sViewsWithIds.put(R.id.textView9, 55);
        sViewsWithIds.put(R.id.view1, 56);
        sViewsWithIds.put(R.id.view2, 57);
        sViewsWithIds.put(R.id.text_view17, 58);
        sViewsWithIds.put(R.id.fragment_read_linear_layout5, 59);
        sViewsWithIds.put(R.id.text_view13, 60);
        sViewsWithIds.put(R.id.linear_layout4, 61);
        sViewsWithIds.put(R.id.header_container, 62);
        sViewsWithIds.put(R.id.banner_image, 63);
        sViewsWithIds.put(R.id.sort_icon, 64);
        sViewsWithIds.put(R.id.fragment_collect_subtitle_text, 65);
        // Slot 66 is the highest. Together with slot 0, that gives the 67 entries the first
        // constructor asks mapBindings for; this slot becomes imageView1.
        sViewsWithIds.put(R.id.empty_image, 66);
    }

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from root, sized 67 for slots 0 to 66, and hands it to the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    public FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange always returning false.
        // Each cast must fit the view actually at that slot: for example, bindings[44] (id
        // textView1) becomes title as a TextView, and bindings[0] becomes frameLayout2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[66]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (pro.caldedex.androidapp.view.widget.AIMarkTextView) bindings[48]
            , (eightbitlab.com.blurview.BlurView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[59]
            , (eightbitlab.com.blurview.BlurView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[58]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[22]
            , (eightbitlab.com.blurview.BlurView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[25]
            );
        // Clears the plain tag on the slot-0 view. setRootTag then records this binding on root,
        // so a later lookup from that view can find it.
        this.frameLayout2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // ViewDataBinding decides when the requested executeBindings pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // check sees a whole value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for variable id 1. Any other id returns false to tell the caller this
        // binding has no such variable.
        boolean variableSet = true;
        // 1 is the id of the MarkFragmentViewModel variable
        if (1 == variableId) {
            setMarkFragmentViewModel((pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarkFragmentViewModel(@Nullable pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel MarkFragmentViewModel) {
        // Only stores the reference. It sets no dirty flag and does not call requestRebind, so a
        // new view model schedules no rebind from here.
        this.mMarkFragmentViewModel = MarkFragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since the constructor registered zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending state and writes nothing to any view, so a rebind pass leaves
            // every view as it was.
            mDirtyFlags = 0;
        }
    }
}
