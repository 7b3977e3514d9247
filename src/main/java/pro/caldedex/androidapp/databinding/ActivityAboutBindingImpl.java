/*
 * Builds the concrete binding for activity_about. A static table maps each view id to a slot in an
 * array that the library fills while walking the root view. The constructor then passes those
 * slots to the abstract parent in parameter order. A 64-bit mask of dirty flags records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it. Access to the mask is guarded by the instance lock.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the ids take slots 1 through 41. For example,
        // appBarLayout goes to slot 1 and then reaches the appBar parameter.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.activity_about_toolbar, 3);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 4);
        sViewsWithIds.put(R.id.scroll_view_layout, 5);
        sViewsWithIds.put(R.id.menu_software_protocols, 6);
        sViewsWithIds.put(R.id.logo_img, 7);
        sViewsWithIds.put(R.id.tv_logo_desc_tc, 8);
        sViewsWithIds.put(R.id.type_other_layout, 9);
        sViewsWithIds.put(R.id.section0, 10);
        sViewsWithIds.put(R.id.big_edition_text_layout, 11);
        sViewsWithIds.put(R.id.background_img, 12);
        sViewsWithIds.put(R.id.big_edition_text_title, 13);
        sViewsWithIds.put(R.id.big_edition_text, 14);
        sViewsWithIds.put(R.id.type_mobile_layout, 15);
        sViewsWithIds.put(R.id.type_mobile, 16);
        sViewsWithIds.put(R.id.type_mobile_text, 17);
        sViewsWithIds.put(R.id.type_mobile_desc, 18);
        sViewsWithIds.put(R.id.type_tresent, 19);
        sViewsWithIds.put(R.id.type_other_midas, 20);
        sViewsWithIds.put(R.id.type_tresent_desc, 21);
        sViewsWithIds.put(R.id.type_other_text, 22);
        sViewsWithIds.put(R.id.menu_layout_whatsnew, 23);
        sViewsWithIds.put(R.id.logo_old_img, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
        sViewsWithIds.put(R.id.tv_logo_desc, 26);
        sViewsWithIds.put(R.id.menu_layout_terms_of_use, 27);
        sViewsWithIds.put(R.id.logo_new_img, 28);
        sViewsWithIds.put(R.id.tv_midas, 29);
        sViewsWithIds.put(R.id.menu_layout_terms_of_service, 30);
        sViewsWithIds.put(R.id.licenses_right_arrow_img, 31);
        sViewsWithIds.put(R.id.tv_logo_desc_sub, 32);
        sViewsWithIds.put(R.id.tv_logo_desc_en, 33);
        sViewsWithIds.put(R.id.type_wucai_layout, 34);
        sViewsWithIds.put(R.id.type_wucai_text, 35);
        sViewsWithIds.put(R.id.type_weixin_text, 36);
        sViewsWithIds.put(R.id.type_weixin_mini_app_layout, 37);
        sViewsWithIds.put(R.id.type_weixin_layout, 38);
        sViewsWithIds.put(R.id.type_wechat_mini_app_layout, 39);
        sViewsWithIds.put(R.id.type_tresnet_layout, 40);
        sViewsWithIds.put(R.id.tv_title_en, 41);
    }

    public ActivityAboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array length: the root in slot 0 plus the 41 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are registered, which
        // matches onFieldChange always returning false. Each cast takes the slot listed in the id
        // table, such as bindings[3] for the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tag left on the root by inflation before the binding stores its own.
        this.rootView.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        // Schedules the first binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with one set bit, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It only asks the base class to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The mask is 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is treated as the view model. A value of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.about.AboutViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.about.AboutViewModel ViewModel) {
        // Only stores the reference; the dirty mask is left as it is.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every flag under the lock. No view is updated here, because this layout reads
            // nothing from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
