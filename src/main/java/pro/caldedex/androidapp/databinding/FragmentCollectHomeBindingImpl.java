package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables are declared, so setVariable stores nothing and executeBindings only clears the
 * dirty state.
 */
public class FragmentCollectHomeBindingImpl extends FragmentCollectHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirty-nine ids map to slots 1 through 39. Slot 0 is the root ConstraintLayout, which is
        // found without an id entry.
        sViewsWithIds.put(2131362676, 1);
        sViewsWithIds.put(2131362120, 2);
        sViewsWithIds.put(2131362991, 3);
        sViewsWithIds.put(2131362071, 4);
        sViewsWithIds.put(2131363731, 5);
        sViewsWithIds.put(2131363728, 6);
        sViewsWithIds.put(2131363727, 7);
        sViewsWithIds.put(2131363729, 8);
        sViewsWithIds.put(2131363722, 9);
        sViewsWithIds.put(2131363725, 10);
        sViewsWithIds.put(2131363723, 11);
        sViewsWithIds.put(2131363238, 12);
        sViewsWithIds.put(2131363239, 13);
        sViewsWithIds.put(2131363241, 14);
        sViewsWithIds.put(2131362484, 15);
        sViewsWithIds.put(2131362481, 16);
        sViewsWithIds.put(2131362483, 17);
        sViewsWithIds.put(2131362181, 18);
        sViewsWithIds.put(2131362182, 19);
        sViewsWithIds.put(2131362180, 20);
        sViewsWithIds.put(2131363315, 21);
        sViewsWithIds.put(2131363316, 22);
        sViewsWithIds.put(2131363317, 23);
        sViewsWithIds.put(2131363314, 24);
        sViewsWithIds.put(2131362441, 25);
        sViewsWithIds.put(2131362433, 26);
        sViewsWithIds.put(2131362387, 27);
        sViewsWithIds.put(2131362491, 28);
        sViewsWithIds.put(2131362388, 29);
        sViewsWithIds.put(2131363422, 30);
        sViewsWithIds.put(2131363418, 31);
        sViewsWithIds.put(2131363421, 32);
        sViewsWithIds.put(2131361954, 33);
        sViewsWithIds.put(2131362303, 34);
        sViewsWithIds.put(2131362301, 35);
        sViewsWithIds.put(2131362279, 36);
        sViewsWithIds.put(2131362304, 37);
        sViewsWithIds.put(2131362302, 38);
        sViewsWithIds.put(2131362169, 39);
    }

    public FragmentCollectHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 equals the highest mapped slot (39) plus one for the root. Adding an id with a new
        // slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public FragmentCollectHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 0 passes in as constraintLayoutO
        // and slot 39 as `view`.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[39]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root is also a named field, so its tag is cleared through constraintLayoutO rather
        // than a separate root field.
        this.constraintLayoutO.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every dirty bit is replaced with bit 0, the only one in use.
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
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
