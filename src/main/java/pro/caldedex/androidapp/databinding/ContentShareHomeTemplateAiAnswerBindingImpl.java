/*
 * Maps the AI-answer template's 15-slot view tree onto the fields declared by its abstract parent,
 * and runs a binding cycle that touches no views. The static id table drives mapBindings in the
 * public constructor, and the array constructor casts each slot into the parent's constructor. No
 * fields are observed and no variables are kept. The single dirty bit only records that
 * invalidateAll was called, until executeBindings clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ContentShareHomeTemplateAiAnswerBindingImpl extends ContentShareHomeTemplateAiAnswerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so every non-root view is found by its id alone.
        sIncludes = null;
        // Ids map to slots 1 to 14. Slot 0 has no id here and is filled with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_mark_detail_footer_layout, 1);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_content_layout, 2);
        sViewsWithIds.put(R.id.trailing_icon, 3);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_title_text, 4);
        sViewsWithIds.put(R.id.item_review_card_title_text, 5);
        sViewsWithIds.put(R.id.card_icon, 6);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_hint_text, 7);
        sViewsWithIds.put(R.id.leading_icon, 8);
        sViewsWithIds.put(R.id.content_share_home_template_ai_answer_subtitle_text, 9);
        sViewsWithIds.put(R.id.counter_text, 10);
        sViewsWithIds.put(R.id.frame_top, 11);
        sViewsWithIds.put(R.id.action_icon, 12);
        sViewsWithIds.put(R.id.image_right, 13);
        sViewsWithIds.put(R.id.content_share_home_divider, 14);
    }

    public ContentShareHomeTemplateAiAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ContentShareHomeTemplateAiAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slots are passed to the parent in parameter order, so slot 10 becomes
        // counterText and slot 0, the root, becomes leadingIconContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the marker tag on the root container, tags root with this binding, and queues the
        // first pass.
        this.leadingIconContainer.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
