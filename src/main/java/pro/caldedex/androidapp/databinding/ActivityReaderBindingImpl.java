package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

/**
 * Concrete reader binding. It has no variables or expressions, so binding work is limited to
 * tracking the dirty flag.
 */
public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root, so
     * no id maps to it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the constructor reads. Changing either side
        // alone casts a different view into a field.
        sViewsWithIds.put(R.id.page_view, 1);
        sViewsWithIds.put(R.id.menu_button, 2);
        sViewsWithIds.put(R.id.tts_button, 3);
        sViewsWithIds.put(R.id.toc_button, 4);
        sViewsWithIds.put(R.id.settings_button, 5);
        sViewsWithIds.put(R.id.search_button, 6);
        sViewsWithIds.put(R.id.more_button, 7);
        sViewsWithIds.put(R.id.font_size_button, 8);
        sViewsWithIds.put(R.id.brightness_button, 9);
        sViewsWithIds.put(R.id.chapter_button, 10);
        sViewsWithIds.put(R.id.bookmark_button, 11);
        sViewsWithIds.put(R.id.fullscreen_button, 12);
        sViewsWithIds.put(R.id.orientation_button, 13);
        sViewsWithIds.put(R.id.footer_layout, 14);
        sViewsWithIds.put(R.id.divider_top, 15);
        sViewsWithIds.put(2131363521, 16);
        sViewsWithIds.put(R.id.subtitle_text, 17);
        sViewsWithIds.put(R.id.divider_bottom, 18);
        sViewsWithIds.put(R.id.footer_bar, 19);
        sViewsWithIds.put(R.id.prev_button, 20);
        sViewsWithIds.put(R.id.next_button, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
        sViewsWithIds.put(R.id.progress_panel, 23);
        sViewsWithIds.put(R.id.page_number, 24);
        sViewsWithIds.put(R.id.chapter_name, 25);
        sViewsWithIds.put(R.id.total_pages, 26);
        sViewsWithIds.put(R.id.time_label, 27);
        sViewsWithIds.put(R.id.close_button, 28);
        sViewsWithIds.put(R.id.note_title, 29);
        sViewsWithIds.put(R.id.search_input, 30);
        sViewsWithIds.put(R.id.night_mode_switch, 31);
        sViewsWithIds.put(R.id.font_size_label, 32);
    }

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: slot 0 for the root plus the 32 mapped slots numbered 1 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (pro.caldedex.androidapp.view.widget.ReaderPageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[26]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]);
        // Slot 0 is the root view. Its layout tag is cleared before setRootTag stores this binding
        // on it, so the binding can later be found from the view.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag can be set from any thread while bindings run on the UI thread, so every
        // access goes through this lock.
        synchronized(this) {
                // 0x1L is the only flag bit. Any non-zero value means a rebind is pending.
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
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag is all the work, and it makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
