/*
 * Binds the share-home screen's view tree and coordinates four included template layouts that sit
 * inside it. Two static tables tell mapBindings which of the 44 slots each view or included
 * binding fills. The second constructor hands those slots to the superclass, links the four child
 * bindings and schedules a first pass. The layout binds no data of its own: mDirtyFlags only
 * tracks changes the children report, and executeBindings clears it and then runs each child's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner likewise fan out to all four
 * children.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ContentShareHomeBindingImpl extends ContentShareHomeBinding {

    /**
     * Tells mapBindings which slots hold included layouts; the 44 given here must equal the array
     * size used in the public constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The view in slot 1 hosts the four includes. The three parallel arrays pair each include
        // tag with its slot (2 to 5) and its layout, so the mark template lands in slot 2 and the
        // insight template in slot 5. The arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"content_share_home_template_mark", "content_share_home_template_engine", "content_share_home_template_ai_answer", "content_share_home_template_insight"},
            new int[] {2, 3, 4, 5},
            new int[] {pro.caldedex.androidapp.R.layout.content_share_home_template_mark, pro.caldedex.androidapp.R.layout.content_share_home_template_engine, pro.caldedex.androidapp.R.layout.content_share_home_template_ai_answer, pro.caldedex.androidapp.R.layout.content_share_home_template_insight});
        // Maps view ids to slots 6 to 43. Slot 0 is the root and slots 1 to 5 are the include host
        // and the includes, so each slot below 44 is claimed once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.root_image, 7);
        sViewsWithIds.put(R.id.item_review_card_title_text, 8);
        sViewsWithIds.put(R.id.mode_layout, 9);
        sViewsWithIds.put(R.id.footnote_text, 10);
        sViewsWithIds.put(R.id.helper_text, 11);
        sViewsWithIds.put(R.id.coverImage, 12);
        sViewsWithIds.put(R.id.content_share_home_header_layout, 13);
        sViewsWithIds.put(R.id.stateLayout, 14);
        sViewsWithIds.put(R.id.content_scroll, 15);
        sViewsWithIds.put(R.id.content_share_home_divider, 16);
        sViewsWithIds.put(R.id.content_share_home_title_text, 17);
        sViewsWithIds.put(R.id.item_list, 18);
        sViewsWithIds.put(R.id.toggle_layout, 19);
        sViewsWithIds.put(R.id.content_share_home_tag_layout, 20);
        sViewsWithIds.put(R.id.tag_switch, 21);
        sViewsWithIds.put(R.id.content_share_home_option_layout, 22);
        sViewsWithIds.put(R.id.share_text, 23);
        sViewsWithIds.put(R.id.access_text, 24);
        sViewsWithIds.put(R.id.content_share_home_bottom_layout, 25);
        sViewsWithIds.put(R.id.bottom_switch, 26);
        sViewsWithIds.put(R.id.access_layout, 27);
        sViewsWithIds.put(R.id.option_switch, 28);
        sViewsWithIds.put(R.id.link_text, 29);
        sViewsWithIds.put(R.id.referral_count, 30);
        sViewsWithIds.put(R.id.row_layout_two, 31);
        sViewsWithIds.put(R.id.note_text, 32);
        sViewsWithIds.put(R.id.value_text, 33);
        sViewsWithIds.put(R.id.content_share_home_footer_layout, 34);
        sViewsWithIds.put(R.id.auto_switch, 35);
        sViewsWithIds.put(R.id.row_layout, 36);
        sViewsWithIds.put(R.id.detail_layout, 37);
        sViewsWithIds.put(R.id.detail_switch, 38);
        sViewsWithIds.put(R.id.separator, 39);
        sViewsWithIds.put(R.id.extra_layout, 40);
        sViewsWithIds.put(R.id.content_share_home_notify_switch, 41);
        sViewsWithIds.put(R.id.labelText, 42);
        sViewsWithIds.put(R.id.content_share_home_hint_text, 43);
    }

    /**
     * Walks the tree under root with the two tables to fill a 44-element array, then hands that
     * array to the constructor below.
     */
    public ContentShareHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public ContentShareHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observed slot per included binding, and
        // onFieldChange relies on ids 0 to 3. Each cast must match the type of the view in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ScrollView) bindings[15]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.drake.statelayout.StateLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Switch) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Switch) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[39]
            , (android.widget.Switch) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Switch) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Switch) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Switch) bindings[26]
            , (pro.caldedex.androidapp.databinding.ContentShareHomeTemplateAiAnswerBinding) bindings[4]
            , (pro.caldedex.androidapp.databinding.ContentShareHomeTemplateEngineBinding) bindings[3]
            , (pro.caldedex.androidapp.databinding.ContentShareHomeTemplateInsightBinding) bindings[5]
            , (pro.caldedex.androidapp.databinding.ContentShareHomeTemplateMarkBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the view tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.badgeFrame.setTag(null);
        this.summaryCard.setTag(null);
        // Registering each child as contained sends its rebind requests through this binding, so
        // the children are refreshed inside executeBindings below.
        setContainedBinding(this.aiAnswerTemplate);
        setContainedBinding(this.engineTemplate);
        setContainedBinding(this.insightTemplate);
        setContainedBinding(this.markTemplate);
        // Tags the root with this binding so it can be looked up from the view later.
        // invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        markTemplate.invalidateAll();
        engineTemplate.invalidateAll();
        aiAnswerTemplate.invalidateAll();
        insightTemplate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (markTemplate.hasPendingBindings()) {
            return true;
        }
        if (engineTemplate.hasPendingBindings()) {
            return true;
        }
        if (aiAnswerTemplate.hasPendingBindings()) {
            return true;
        }
        if (insightTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        markTemplate.setLifecycleOwner(lifecycleOwner);
        engineTemplate.setLifecycleOwner(lifecycleOwner);
        aiAnswerTemplate.setLifecycleOwner(lifecycleOwner);
        insightTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateAiAnswer((pro.caldedex.androidapp.databinding.ContentShareHomeTemplateAiAnswerBinding) object, fieldId);
            case 1 :
                return onChangeTemplateMark((pro.caldedex.androidapp.databinding.ContentShareHomeTemplateMarkBinding) object, fieldId);
            case 2 :
                return onChangeTemplateEngine((pro.caldedex.androidapp.databinding.ContentShareHomeTemplateEngineBinding) object, fieldId);
            case 3 :
                return onChangeTemplateInsight((pro.caldedex.androidapp.databinding.ContentShareHomeTemplateInsightBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the AI answer bit (0x1) and returns true, which makes the caller
     * request a rebind. Any other fieldId is ignored.
     */
    public final boolean onChangeTemplateAiAnswer(pro.caldedex.androidapp.databinding.ContentShareHomeTemplateAiAnswerBinding TemplateAiAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the mark child, using bit 0x2.
     */
    public final boolean onChangeTemplateMark(pro.caldedex.androidapp.databinding.ContentShareHomeTemplateMarkBinding TemplateMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the engine child, using bit 0x4.
     */
    public final boolean onChangeTemplateEngine(pro.caldedex.androidapp.databinding.ContentShareHomeTemplateEngineBinding TemplateEngine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the insight child, using bit 0x8.
     */
    public final boolean onChangeTemplateInsight(pro.caldedex.androidapp.databinding.ContentShareHomeTemplateInsightBinding TemplateInsight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(markTemplate);
        executeBindingsOn(engineTemplate);
        executeBindingsOn(aiAnswerTemplate);
        executeBindingsOn(insightTemplate);
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll replaces it with 0x10.
     * Later writes happen under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TemplateAiAnswer
        flag 1 (0x2L): TemplateMark
        flag 2 (0x4L): TemplateEngine
        flag 3 (0x8L): TemplateInsight
        flag 4 (0x10L): null
    flag mapping end*/
}
