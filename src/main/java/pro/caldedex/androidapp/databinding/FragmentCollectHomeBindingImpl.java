/*
 * Fills FragmentCollectHomeBinding's fields from the inflated collect-home layout. A static table
 * assigns slots 1 to 39 to view ids. mapBindings collects those views, plus the root at slot 0,
 * into a 40-slot array, and the three-argument constructor casts each slot and passes it to the
 * superclass in that class's parameter order. The layout has no variables or observed fields, so
 * the binding hooks only manage a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class FragmentCollectHomeBindingImpl extends FragmentCollectHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is used once and stays below 40. None maps to 0, which is kept for the
        // root.
        sViewsWithIds.put(R.id.progress_bar_m, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.linear_layout_n, 3);
        sViewsWithIds.put(R.id.first_image_view, 4);
        sViewsWithIds.put(R.id.end_text, 5);
        sViewsWithIds.put(R.id.horizontal_scroll_view_d, 6);
        sViewsWithIds.put(R.id.linear_layout_upper_c, 7);
        sViewsWithIds.put(R.id.text_view_upper_e, 8);
        sViewsWithIds.put(R.id.text_view_z, 9);
        sViewsWithIds.put(R.id.footnote_text, 10);
        sViewsWithIds.put(R.id.text_view_upper_a, 11);
        sViewsWithIds.put(R.id.frame_layout_p, 12);
        sViewsWithIds.put(R.id.progress_bar_q, 13);
        sViewsWithIds.put(R.id.text_view_r, 14);
        sViewsWithIds.put(R.id.content_share_home_header_layout, 15);
        sViewsWithIds.put(R.id.edit_text_i, 16);
        sViewsWithIds.put(R.id.image_view_j, 17);
        sViewsWithIds.put(R.id.linear_layout_first, 18);
        sViewsWithIds.put(R.id.second_edit_text, 19);
        sViewsWithIds.put(R.id.first_edit_text, 20);
        sViewsWithIds.put(R.id.linear_layout_t, 21);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_title_text, 22);
        sViewsWithIds.put(R.id.edit_text_v, 23);
        sViewsWithIds.put(R.id.edit_text_s, 24);
        sViewsWithIds.put(R.id.relative_layout_h, 25);
        sViewsWithIds.put(R.id.relative_layout_g, 26);
        sViewsWithIds.put(R.id.image_view_e, 27);
        sViewsWithIds.put(R.id.text_view_l, 28);
        sViewsWithIds.put(R.id.text_view_f, 29);
        sViewsWithIds.put(R.id.relative_layout_y, 30);
        sViewsWithIds.put(R.id.image_view_w, 31);
        sViewsWithIds.put(R.id.text_view_x, 32);
        sViewsWithIds.put(R.id.image_view_a, 33);
        sViewsWithIds.put(R.id.linear_layout_c, 34);
        sViewsWithIds.put(R.id.second_image_view, 35);
        sViewsWithIds.put(R.id.second_frame_layout, 36);
        sViewsWithIds.put(R.id.text_view_d, 37);
        sViewsWithIds.put(R.id.text_view_b, 38);
        sViewsWithIds.put(R.id.view, 39);
    }

    public FragmentCollectHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 slots cover the root plus indices 1 to 39. Adding a view id needs both a new
        // index above and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public FragmentCollectHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field names don't line up, so trace by position. The first parameter,
        // folderIV, gets slot 33 (image_view_a); the second, imageIV, gets slot 4
        // (first_image_view); the third, engineContainerFL, gets slot 2 (contentLayout). A cast
        // throws ClassCastException if the layout's view at a slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[39]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root ConstraintLayout from slot 0 is stored in constraintLayoutO, not in a field of
        // its own, so its tag is cleared through that field.
        this.constraintLayoutO.setTag(null);
        setRootTag(root);
        // Sets the dirty flag only after every field is assigned, so the first rebind sees them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the field's all-ones starting value; hasPendingBindings
                // treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the arguments are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the superclass got a count of 0, so this
        // reports no change for any input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
