/*
 * Binds the user guide detail screen, whose views are a header image, a header container, a tab
 * indicator, a title and a pager. The layout declares no variables and no expressions, so a
 * binding pass only clears the dirty flag. The constructor maps the root and five views by id into
 * a six-slot array, passes slots 1 to 5 to the base class in order, and then schedules a first
 * pass.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Binds activity_user_guide_detail. The layout declares no variables: the root is slot 0 and the views the binding
 * holds are found by id.
 */
public class ActivityUserGuideDetailBindingImpl extends ActivityUserGuideDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put sends a view id to its slot in the bindings array. These slots must match the
        // casts in the array constructor, because a mismatch throws ClassCastException there.
        sViewsWithIds.put(R.id.heard_img, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityUserGuideDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityUserGuideDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange is
        // never reached.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (MagicIndicator) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root, so a later bind on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses; it is the invalidate-all mark that
            // hasPendingBindings reports until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, so a pass counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
