/*
 * Implements the header_home_search_ai binding. A static table assigns sixteen view ids to slots 1
 * to 16 of the array that mapBindings fills from the inflated root; slot 0 holds the root
 * LinearLayout. The constructor casts each slot to the parent's field type. With no variables or
 * observable fields, the binding cycle only sets, reports and clears one dirty flag.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class HeaderHomeSearchAiBindingImpl extends HeaderHomeSearchAiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids fill slots 1 to 16, and slot 0 is the root, which gives the count of 17
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which field a view lands in. For example, slot 1 becomes tagLayout
        // and slot 11 becomes leftPanel.
        sViewsWithIds.put(R.id.activity_mark_detail_footer_layout, 1);
        sViewsWithIds.put(R.id.bodyLayout, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.caption_text, 4);
        sViewsWithIds.put(R.id.header_home_search_ai_title_text, 5);
        sViewsWithIds.put(R.id.header_home_search_ai_frame_container, 6);
        sViewsWithIds.put(R.id.header_home_search_ai_subtitle_text, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.activity_pdf_viewer_top_divider, 9);
        sViewsWithIds.put(R.id.actionBar, 10);
        sViewsWithIds.put(R.id.linear_layout, 11);
        sViewsWithIds.put(R.id.summaryText, 12);
        sViewsWithIds.put(R.id.referral_count, 13);
        sViewsWithIds.put(R.id.tagText, 14);
        sViewsWithIds.put(R.id.header_home_search_ai_label_text, 15);
        sViewsWithIds.put(R.id.summary_text_again, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HeaderHomeSearchAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public HeaderHomeSearchAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 11 comes
        // first as leftPanel, then slot 3 as logoImage, and slot 13 becomes actionText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for "rebind all".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into the views, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
