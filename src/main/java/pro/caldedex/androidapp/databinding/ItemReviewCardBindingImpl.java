/*
 * Concrete binding for item_review_card. It takes the root FrameLayout, a tagged inner
 * LinearLayout and the views found by id out of a 35-slot bindings array, wraps the title bar slot
 * in its own TitlebarBarBinding, and passes everything to the base constructor by position. It
 * tracks a single dirty flag: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without updating any view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.AIMarkTextView;

public class ItemReviewCardBindingImpl extends ItemReviewCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 2 to 34. Slot 0 is the root and slot 1 is the unnamed
        // inner LinearLayout, so both are absent here, and the constructor reads every slot by
        // these same numbers.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.item_review_card_bottom_bar, 3);
        sViewsWithIds.put(R.id.item_review_card_background_image, 4);
        sViewsWithIds.put(R.id.item_review_card_title_text, 5);
        sViewsWithIds.put(R.id.image_view_j, 6);
        sViewsWithIds.put(R.id.thumb_image, 7);
        sViewsWithIds.put(R.id.activity_mark_detail_title_text, 8);
        sViewsWithIds.put(R.id.item_review_card_content_text, 9);
        sViewsWithIds.put(R.id.bodyText, 10);
        sViewsWithIds.put(R.id.timeText, 11);
        sViewsWithIds.put(R.id.item_review_card_bottom_divider, 12);
        sViewsWithIds.put(R.id.overlay_container, 13);
        sViewsWithIds.put(R.id.badge_icon, 14);
        sViewsWithIds.put(R.id.item_review_card_close_icon, 15);
        sViewsWithIds.put(R.id.item_review_card_count_text, 16);
        sViewsWithIds.put(R.id.item_review_card_tag_layout, 17);
        sViewsWithIds.put(R.id.tag_icon1, 18);
        sViewsWithIds.put(R.id.tag_icon5, 19);
        sViewsWithIds.put(R.id.tag_icon2, 20);
        sViewsWithIds.put(R.id.tag_icon3, 21);
        sViewsWithIds.put(R.id.tag_icon4, 22);
        sViewsWithIds.put(R.id.card_container, 23);
        sViewsWithIds.put(R.id.item_review_card_header_layout, 24);
        sViewsWithIds.put(R.id.nickname_text, 25);
        sViewsWithIds.put(R.id.avatarImage, 26);
        sViewsWithIds.put(R.id.item_review_card_footer_layout, 27);
        sViewsWithIds.put(R.id.shadow_image, 28);
        sViewsWithIds.put(R.id.activity_mark_detail_cover_image, 29);
        sViewsWithIds.put(R.id.activity_mark_detail_avatar_image, 30);
        sViewsWithIds.put(R.id.activity_mark_detail_logo_image, 31);
        sViewsWithIds.put(R.id.activity_mark_detail_icon_image, 32);
        sViewsWithIds.put(R.id.dividerView, 33);
        sViewsWithIds.put(R.id.view, 34);
    }
    // views
    public final LinearLayout mboundView1;

    public ItemReviewCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 35 must cover the highest slot used, 34 for R.id.view. A smaller count
        // would leave later slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ItemReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, slot 24
        // (item_review_card_header_layout) becomes headerLayout, slot 0 (the root) becomes
        // frameContainer, and slot 19 (tag_icon5) is the fifth tag icon.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (View) bindings[33]
            , (ConstraintLayout) bindings[23]
            , (ImageView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[7]
            , (View) bindings[34]
            , (View) bindings[12]
            , (ImageView) bindings[6]
            , (AIMarkTextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , bindings[2] != null ? TitlebarBarBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tags of the two views located without an id, the inner LinearLayout and the
        // root, once they have been read.
        this.mboundView1.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so a rebind scheduled here sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment happens under the object's lock, which hasPendingBindings and
                // executeBindings also take, so a read never overlaps a write.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, the count passed up is zero, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
