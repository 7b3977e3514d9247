/*
 * Binds the theme screen layout. A static table gives each identified view a slot, and the
 * constructor resolves the root into a 32-slot array and hands the typed views to the superclass.
 * A single dirty-flag field records whether a rebind is pending. The view model can be set through
 * setVariable with id 1 or through setViewModel, but executeBindings only clears the flags and
 * writes nothing to any view. Changing the model therefore changes no view through this binding.
 * The constructor ends with invalidateAll so that the first pass gets scheduled.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedex.data.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.ui.theme.ThemeViewModel;

public class ActivityThemeBindingImpl extends ActivityThemeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids from com.caldedex.data.R to slot indexes 1 to 31, and slot 0 is left
        // for the root, which is found without an id. For example, R.id.scrollView goes to slot 6,
        // which the constructor casts to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.activity_about_toolbar, 4);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.version_text, 8);
        sViewsWithIds.put(R.id.guide_line01, 9);
        sViewsWithIds.put(R.id.desc_text, 10);
        sViewsWithIds.put(R.id.toolbar_view, 11);
        sViewsWithIds.put(R.id.activity_theme_hint_text, 12);
        sViewsWithIds.put(R.id.app_name_text, 13);
        sViewsWithIds.put(R.id.auto_theme_layout, 14);
        sViewsWithIds.put(R.id.activity_theme_back_image, 15);
        sViewsWithIds.put(R.id.auto_text, 16);
        sViewsWithIds.put(R.id.auto_check_image, 17);
        sViewsWithIds.put(R.id.custom_theme_layout, 18);
        sViewsWithIds.put(R.id.activity_theme_cover_image, 19);
        sViewsWithIds.put(R.id.custom_text, 20);
        sViewsWithIds.put(R.id.custom_check_image, 21);
        sViewsWithIds.put(R.id.dark_theme_layout, 22);
        sViewsWithIds.put(R.id.header_image, 23);
        sViewsWithIds.put(R.id.dark_text, 24);
        sViewsWithIds.put(R.id.dark_check_image, 25);
        sViewsWithIds.put(R.id.light_theme_layout, 26);
        sViewsWithIds.put(R.id.activity_theme_logo_image, 27);
        sViewsWithIds.put(R.id.light_text, 28);
        sViewsWithIds.put(R.id.light_check_image, 29);
        sViewsWithIds.put(R.id.toolbar_text, 30);
        sViewsWithIds.put(R.id.activity_font_list_image_view, 31);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout mboundView0;

    public ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 32 entries so that the highest mapped slot, 31, is a valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. The views must
        // stay in the order the superclass constructor declares, and each is cast to the type its
        // slot holds. If a layout change alters a view's type, that cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[13]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[23]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[29]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (ImageView) bindings[5]
            , (ImageView) bindings[31]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (CoordinatorLayout) bindings[1]
            , (View) bindings[11]
            , (FrameLayout) bindings[7]
            , (NestedScrollView) bindings[6]
            , (Toolbar) bindings[4]
            , (TextView) bindings[30]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, here and in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                // Overwrites any earlier flags with 0x2 rather than adding to them.
                // hasPendingBindings then reports true until executeBindings clears it.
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
        // Only variable id 1 is accepted, and its value is cast to ThemeViewModel, so a value of
        // another type throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ThemeViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated from mViewModel.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Java runs this initializer after the superclass constructor
     * returns and before the constructor body, whose invalidateAll call then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
