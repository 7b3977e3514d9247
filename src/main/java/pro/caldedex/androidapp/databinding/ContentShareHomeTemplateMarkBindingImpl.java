/*
 * Concrete binding for content_share_home_template_mark that declares no variables and no
 * observable fields, so a binding pass only clears its dirty flags. A static table maps view ids
 * to slots in a bindings array. mapBindings fills a 21-entry array from the root, and the second
 * constructor hands those slots to the parent constructor by position, with slot 0 being the root
 * FrameLayout. The dirty flags are read and written under synchronized(this): invalidateAll sets a
 * flag and requests a rebind, and executeBindings resets the flags to zero.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import pro.caldedex.androidapp.R;

public class ContentShareHomeTemplateMarkBindingImpl extends ContentShareHomeTemplateMarkBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set here decide which field receives each view, through the positional
        // constructor call below. For example, R.id.authorText lands in slot 16, and slot 16 is
        // the first argument, so that view becomes the field comment.
        sViewsWithIds.put(R.id.content_share_home_divider, 1);
        sViewsWithIds.put(R.id.image_fourth, 2);
        sViewsWithIds.put(R.id.activity_mark_detail_footer_layout, 3);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.card_icon, 6);
        sViewsWithIds.put(R.id.content_share_home_template_engine_content_layout, 7);
        sViewsWithIds.put(R.id.infoLayout, 8);
        sViewsWithIds.put(R.id.content_share_home_template_engine_cover_image, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.content_share_home_template_engine_avatar_image, 11);
        sViewsWithIds.put(R.id.state_retry, 12);
        sViewsWithIds.put(R.id.divider_top, 13);
        sViewsWithIds.put(R.id.source_text, 14);
        sViewsWithIds.put(R.id.content_share_home_template_engine_caption_text, 15);
        sViewsWithIds.put(R.id.authorText, 16);
        sViewsWithIds.put(R.id.footerIcon, 17);
        sViewsWithIds.put(R.id.frame_top, 18);
        sViewsWithIds.put(R.id.action_icon, 19);
        sViewsWithIds.put(R.id.image_right, 20);
    }

    public ContentShareHomeTemplateMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 covers slots 0 through 20. Slot 0 is the root, which has no entry in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ContentShareHomeTemplateMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // frameContent is slot 0, the root. Any tag on it is cleared before setRootTag stores this
        // binding on the root view.
        this.frameContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough with no variables to track individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs before the constructor body, whose invalidateAll call then replaces
     * all-ones with 0x1 until executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
