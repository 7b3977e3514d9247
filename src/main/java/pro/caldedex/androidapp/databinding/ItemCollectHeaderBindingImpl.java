/*
 * Concrete binding for item_collect_header that resolves the layout's views once and hands them to
 * the abstract holder. The two-argument constructor has mapBindings walk the root and fill a
 * 20-slot array using the id-to-slot table. The three-argument constructor then casts each slot to
 * its field type. Slots 0 to 5 are not in the table and are read as the root frame, the content
 * layout and four divider views. With no variables, the dirty flag only records whether a rebind
 * is pending, and executeBindings just clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ItemCollectHeaderBindingImpl extends ItemCollectHeaderBinding {

    /**
     * No included-layout table is supplied to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Each put pairs a layout id with its slot in the bindings array. Slots must stay below
        // the 20 given to mapBindings and must match the casts in the constructor. For example,
        // title_container goes to slot 6, which is cast to LinearLayout and passed as
        // titleContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 6);
        sViewsWithIds.put(R.id.item_collect_header_title_text, 7);
        sViewsWithIds.put(R.id.item_collect_header_count_text, 8);
        sViewsWithIds.put(R.id.action_container, 9);
        sViewsWithIds.put(R.id.actionText, 10);
        sViewsWithIds.put(R.id.tagContainer, 11);
        sViewsWithIds.put(R.id.item_collect_header_tag_text, 12);
        sViewsWithIds.put(R.id.subtitle_container, 13);
        sViewsWithIds.put(R.id.item_collect_header_subtitle_text, 14);
        sViewsWithIds.put(R.id.activity_assistant_action_layout, 15);
        sViewsWithIds.put(R.id.dateText, 16);
        sViewsWithIds.put(R.id.activity_mark_detail_header_layout, 17);
        sViewsWithIds.put(R.id.more_text, 18);
        sViewsWithIds.put(R.id.view, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding dividerTop;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding dividerMiddle;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding dividerBottom;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding dividerEnd;

    public ItemCollectHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one more than the highest mapped slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemCollectHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each later argument is a slot cast to its
        // parameter type, so a slot holding a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view has been read from its slot; the same is done for
        // contentLayout.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        Object childDividerTop = bindings[2];
        // Each divider slot may be null. A present view is wrapped in its own
        // CommonDividerWhite50Binding through bind, while an absent one leaves the field null,
        // which is why these four fields are @Nullable.
        this.dividerTop = childDividerTop != null ? pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding.bind((View) childDividerTop) : null;
        Object childDividerMiddle = bindings[3];
        this.dividerMiddle = childDividerMiddle != null ? pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding.bind((View) childDividerMiddle) : null;
        Object childDividerBottom = bindings[4];
        this.dividerBottom = childDividerBottom != null ? pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding.bind((View) childDividerBottom) : null;
        Object childDividerEnd = bindings[5];
        this.dividerEnd = childDividerEnd != null ? pro.caldedex.androidapp.databinding.CommonDividerWhite50Binding.bind((View) childDividerEnd) : null;
        // Links this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so a bind pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to dirtyFlags holds this object's monitor, so setting, testing and clearing
        // never interleave.
        synchronized(this) {
                // Only one bit is used, because there are no variables; it marks the whole binding
                // stale.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a change notice never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so executing only clears the flags, which makes
     * hasPendingBindings false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
