/*
 * Concrete binding for the tutorial onboarding item, built over an already inflated view tree. The
 * two-argument constructor gathers the tagged views into a six-slot array through mapBindings, and
 * the array constructor casts each slot into the inherited fields. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ItemOnboardingTutorialBindingImpl extends ItemOnboardingTutorialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.c_top_divider, 3);
        sViewsWithIds.put(R.id.item_onboarding_tutorial_bottom_divider, 4);
        sViewsWithIds.put(R.id.c_bottom_divider, 5);
    }

    public final FrameLayout rootFrame;

    public ItemOnboardingTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemOnboardingTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: bottomDivider comes from slot 4 and cTopDivider from
        // slot 3, matching the put calls above. A change on either side must keep them paired.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.SurfaceView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root frame; setRootTag then records this binding on root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point. invalidateAll
        // narrows it to bit 0 and schedules the first rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings report false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
