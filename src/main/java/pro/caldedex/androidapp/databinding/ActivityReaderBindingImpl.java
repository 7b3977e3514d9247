/*
 * Concrete binding for the reader layout that only locates views: it declares no variables,
 * observes no fields and evaluates no expressions. The static table sViewsWithIds gives each view
 * ID a slot from 1 to 36. The public constructor has mapBindings walk the root into a 37-slot
 * array, and the private constructor casts each slot to its declared type and passes it up to
 * ActivityReaderBinding. After that, mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings[] indexes read in the private constructor. No ID is
        // given slot 0 here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reader_header, 1);
        sViewsWithIds.put(R.id.reader_back_icon, 2);
        sViewsWithIds.put(R.id.reader_title, 3);
        sViewsWithIds.put(R.id.reader_subtitle, 4);
        sViewsWithIds.put(R.id.reader_search_engine_icon, 5);
        sViewsWithIds.put(R.id.reader_bookmark_icon, 6);
        sViewsWithIds.put(R.id.reader_more_icon, 7);
        sViewsWithIds.put(R.id.reader_page_view, 8);
        sViewsWithIds.put(R.id.reader_toolbar, 9);
        sViewsWithIds.put(R.id.reader_search_bar, 10);
        sViewsWithIds.put(R.id.reader_search_input, 11);
        sViewsWithIds.put(R.id.reader_search_count, 12);
        sViewsWithIds.put(R.id.reader_search_prev, 13);
        sViewsWithIds.put(R.id.reader_search_next, 14);
        sViewsWithIds.put(R.id.reader_search_close, 15);
        sViewsWithIds.put(R.id.reader_stream_layout, 16);
        sViewsWithIds.put(R.id.reader_stream_bar, 17);
        sViewsWithIds.put(R.id.reader_stream_state_icon, 18);
        sViewsWithIds.put(R.id.reader_stream_loading, 19);
        sViewsWithIds.put(R.id.reader_stream_status, 20);
        sViewsWithIds.put(R.id.reader_stream_idle, 21);
        sViewsWithIds.put(R.id.reader_stream_queue, 22);
        sViewsWithIds.put(R.id.reader_stream_auto_play, 23);
        sViewsWithIds.put(R.id.reader_stream_progress_text, 24);
        sViewsWithIds.put(R.id.reader_stream_progress, 25);
        sViewsWithIds.put(R.id.reader_stream_actions, 26);
        sViewsWithIds.put(R.id.reader_stream_action, 27);
        sViewsWithIds.put(R.id.reader_stream_stop, 28);
        sViewsWithIds.put(R.id.reader_stream_retry, 29);
        sViewsWithIds.put(R.id.reader_footer, 30);
        sViewsWithIds.put(R.id.reader_tab_bar, 31);
        sViewsWithIds.put(R.id.reader_tab_title, 32);
        sViewsWithIds.put(R.id.reader_tab_menu, 33);
        sViewsWithIds.put(R.id.reader_note_title, 34);
        sViewsWithIds.put(R.id.reader_more_button, 35);
        sViewsWithIds.put(R.id.reader_action_list, 36);
    }

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length, one more than the highest slot, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which is why onFieldChange never reacts.
        // Slots go to parameters by position, so slot 13 (reader_search_prev) becomes closeButton
        // and slot 15 (reader_search_close) becomes hideSearchButton. Renaming IDs or reordering
        // parameters must keep this pairing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (pro.caldedex.androidapp.view.widget.ReaderPageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Switch) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[36]);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is set here, and hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings hold when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view property is set. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
