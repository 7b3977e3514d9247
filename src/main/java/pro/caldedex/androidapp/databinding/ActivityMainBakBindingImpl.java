package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.jkb.slidemenu.SlideMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.ui.main.MainViewModel;

/**
 * Binds the root SlideMenuLayout and 44 views with ids to the fields of ActivityMainBakBinding. No
 * view values are ever written by binding.
 */
public class ActivityMainBakBindingImpl extends ActivityMainBakBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes run from 1 to 44. Index 0 belongs to the root view, so no id here may map to 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131362740, 1);
        sViewsWithIds.put(2131363603, 2);
        sViewsWithIds.put(2131362595, 3);
        sViewsWithIds.put(2131362763, 4);
        sViewsWithIds.put(2131362568, 5);
        sViewsWithIds.put(2131363595, 6);
        sViewsWithIds.put(2131363594, 7);
        sViewsWithIds.put(2131362814, 8);
        sViewsWithIds.put(2131362606, 9);
        sViewsWithIds.put(2131363677, 10);
        sViewsWithIds.put(2131363676, 11);
        sViewsWithIds.put(2131362706, 12);
        sViewsWithIds.put(2131362542, 13);
        sViewsWithIds.put(2131363549, 14);
        sViewsWithIds.put(2131363547, 15);
        sViewsWithIds.put(2131362705, 16);
        sViewsWithIds.put(2131363616, 17);
        sViewsWithIds.put(2131362541, 18);
        sViewsWithIds.put(2131362576, 19);
        sViewsWithIds.put(2131363219, 20);
        sViewsWithIds.put(2131362719, 21);
        sViewsWithIds.put(2131363560, 22);
        sViewsWithIds.put(2131362552, 23);
        sViewsWithIds.put(2131362551, 24);
        sViewsWithIds.put(2131363223, 25);
        sViewsWithIds.put(2131362820, 26);
        sViewsWithIds.put(2131363599, 27);
        sViewsWithIds.put(2131362570, 28);
        sViewsWithIds.put(2131362569, 29);
        sViewsWithIds.put(2131362782, 30);
        sViewsWithIds.put(2131362579, 31);
        sViewsWithIds.put(2131363628, 32);
        sViewsWithIds.put(2131363627, 33);
        sViewsWithIds.put(2131363228, 34);
        sViewsWithIds.put(2131362747, 35);
        sViewsWithIds.put(2131362559, 36);
        sViewsWithIds.put(2131363580, 37);
        sViewsWithIds.put(2131363579, 38);
        sViewsWithIds.put(2131362771, 39);
        sViewsWithIds.put(2131362834, 40);
        sViewsWithIds.put(2131363688, 41);
        sViewsWithIds.put(2131362577, 42);
        sViewsWithIds.put(2131362221, 43);
        sViewsWithIds.put(2131363224, 44);
    }

    public ActivityMainBakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is the array size: one past the highest index in sViewsWithIds. Adding an id to the
        // table means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public ActivityMainBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order. Each cast throws
        // ClassCastException if the view found at that index has another type. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[43]
            , (ImageView) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[36]
            , (ImageView) bindings[5]
            , (ImageView) bindings[29]
            , (ImageView) bindings[28]
            , (ImageView) bindings[19]
            , (ImageView) bindings[42]
            , (ImageView) bindings[31]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[16]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[21]
            , (NavigationView) bindings[1]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[39]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[8]
            , (ConstraintLayout) bindings[26]
            , (RelativeLayout) bindings[40]
            , (SlideMenuLayout) bindings[0]
            , (BoxRecyclerView) bindings[20]
            , (BoxRecyclerView) bindings[25]
            , (SwipeRecyclerView) bindings[44]
            , (BoxRecyclerView) bindings[34]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (ImageView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[41]
            );
        // slideMenu is bindings[0], the root. Its layout tag is cleared before setRootTag stores
        // this binding on root.
        this.slideMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves viewModel
        // untouched. A value that is not a MainViewModel throws ClassCastException here.
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MainViewModel ViewModel) {
        // This stores the reference only. No dirty bit is set and executeBindings reads no
        // variable, so the views do not change.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so every field
        // change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views here. Only the pending state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
