/*
 * Concrete binding for the insight layout. A static table maps 24 view ids to array indices, and
 * mapBindings fills a 25-slot array from the inflated tree with the root in slot 0. The
 * constructor casts each slot into the matching position of the parent constructor. No variables
 * or expressions are bound, so the dirty-flag cycle only sets and clears mDirtyFlags under a lock
 * and leaves every view as inflated.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ContentShareHomeTemplateInsightBindingImpl extends ContentShareHomeTemplateInsightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need separate bindings.
        sIncludes = null;
        // Twenty-four ids at indices 1 to 24 plus the root make the 25 slots requested below.
        // Adding an id means raising that count and placing its slot in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_column, 1);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_content_layout, 2);
        sViewsWithIds.put(R.id.trailing_icon, 3);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_title_text, 4);
        sViewsWithIds.put(R.id.item_review_card_title_text, 5);
        sViewsWithIds.put(R.id.icon_end, 6);
        sViewsWithIds.put(R.id.content_share_home_template_insight_caption_text, 7);
        sViewsWithIds.put(R.id.right_column, 8);
        sViewsWithIds.put(R.id.content_share_home_template_insight_toolbar_layout, 9);
        sViewsWithIds.put(R.id.content_share_home_template_insight_note_text, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.state_retry, 12);
        sViewsWithIds.put(R.id.tags_row_layout, 13);
        sViewsWithIds.put(R.id.content_share_home_template_insight_value_text, 14);
        sViewsWithIds.put(R.id.content_share_home_template_insight_name_text, 15);
        sViewsWithIds.put(R.id.chips_layout, 16);
        sViewsWithIds.put(R.id.iconImage, 17);
        sViewsWithIds.put(R.id.footerLayout, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        sViewsWithIds.put(R.id.titleText, 20);
        sViewsWithIds.put(R.id.headerLayout, 21);
        sViewsWithIds.put(R.id.frame_top, 22);
        sViewsWithIds.put(R.id.action_icon, 23);
        sViewsWithIds.put(R.id.image_right, 24);
    }

    public ContentShareHomeTemplateInsightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ContentShareHomeTemplateInsightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or the constructor throws
        // ClassCastException. For example, slot 23 (action_icon) becomes imageLeft, and slot 2 is
        // cast to ConstraintLayout for containerLayout. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (TextView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]);
        // Removes the root's layout tag so setRootTag can store this binding on it for later
        // lookups by bind.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks a rebind pending and schedules it; executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings reports false once this clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
