/*
 * Builds the concrete binding for the engine layout in three steps. The static table gives each
 * view id an array index, and mapBindings walks the inflated tree into a 21-slot array with the
 * root in slot 0. The constructor then casts each slot into its parameter position in the parent
 * constructor. As the layout binds no variables, invalidateAll, requestRebind and executeBindings
 * only set and clear mDirtyFlags and never update a view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ContentShareHomeTemplateEngineBindingImpl extends ContentShareHomeTemplateEngineBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 20 plus the root at 0 fill the 21 slots requested below. A new id here
        // needs a larger slot count and an argument at the right position in the super call.
        sViewsWithIds = new SparseIntArray();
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

    public ContentShareHomeTemplateEngineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ContentShareHomeTemplateEngineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot's cast must match the view's type in the layout, or construction throws
        // ClassCastException. For example, action_icon (slot 19) becomes imageThird, and
        // state_retry (slot 12) becomes labelTop. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[13]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[14]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[15]);
        // Clears the root's layout tag before setRootTag stores this binding on the root; a later
        // bind on the same view relies on that stored binding.
        this.imageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind pending; the lock guards every read and write of
                // mDirtyFlags.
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
        // Accepts any id and value without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
