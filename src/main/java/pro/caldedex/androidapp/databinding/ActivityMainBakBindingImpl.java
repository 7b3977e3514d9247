/*
 * Binds the activity_main_bak layout. A static table maps 44 view ids to slots 1 through 44 of a
 * 45-slot array, with the root in slot 0, and the constructor casts each slot to its widget type
 * and passes them to the parent class in that class's parameter order. One variable, id 1, holds a
 * MainViewModel, but storing it neither marks anything dirty nor requests a rebind. invalidateAll
 * sets a pending-work bit and executeBindings clears it, yet executeBindings writes nothing to any
 * view, so the binding only carries view references.
 */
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

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.MainViewModel;

public class ActivityMainBakBindingImpl extends ActivityMainBakBinding {

    /**
     * No included layouts, so the lookup resolves only the root and the ids listed in
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with the slot where mapBindings stores that view, so a new id
     * needs an unused index below 45, and the casts in the array constructor must match it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.navigation_view, 1);
        sViewsWithIds.put(R.id.empty_icon, 2);
        sViewsWithIds.put(R.id.deleteIcon, 3);
        sViewsWithIds.put(R.id.activity_main_bak_footer_layout, 4);
        sViewsWithIds.put(R.id.shareIcon, 5);
        sViewsWithIds.put(R.id.settings_text, 6);
        sViewsWithIds.put(R.id.activity_main_bak_tag_text, 7);
        sViewsWithIds.put(R.id.tag_list_layout, 8);
        sViewsWithIds.put(R.id.activity_main_bak_close_icon, 9);
        sViewsWithIds.put(R.id.activity_main_bak_status_text, 10);
        sViewsWithIds.put(R.id.logout_text, 11);
        sViewsWithIds.put(R.id.side_bar, 12);
        sViewsWithIds.put(R.id.activity_main_bak_search_icon, 13);
        sViewsWithIds.put(R.id.activity_main_bak_subtitle_text, 14);
        sViewsWithIds.put(R.id.activity_main_bak_title_text, 15);
        sViewsWithIds.put(R.id.drawer_layout, 16);
        sViewsWithIds.put(R.id.tip_text, 17);
        sViewsWithIds.put(R.id.activity_main_bak_avatar_icon, 18);
        sViewsWithIds.put(R.id.activity_main_bak_filter_icon, 19);
        sViewsWithIds.put(R.id.folder_recycler, 20);
        sViewsWithIds.put(R.id.activity_main_bak_content_layout, 21);
        sViewsWithIds.put(R.id.activity_main_bak_count_text, 22);
        sViewsWithIds.put(R.id.more_icon, 23);
        sViewsWithIds.put(R.id.activity_main_bak_back_icon, 24);
        sViewsWithIds.put(R.id.tagRecycler, 25);
        sViewsWithIds.put(R.id.activity_main_bak_search_layout, 26);
        sViewsWithIds.put(R.id.activity_main_bak_name_text, 27);
        sViewsWithIds.put(R.id.activity_main_bak_menu_icon, 28);
        sViewsWithIds.put(R.id.sync_icon, 29);
        sViewsWithIds.put(R.id.folder_list_layout, 30);
        sViewsWithIds.put(R.id.edit_icon, 31);
        sViewsWithIds.put(R.id.activity_main_bak_version_text, 32);
        sViewsWithIds.put(R.id.sync_text, 33);
        sViewsWithIds.put(R.id.filter_recycler, 34);
        sViewsWithIds.put(R.id.activity_main_bak_header_layout, 35);
        sViewsWithIds.put(R.id.add_icon, 36);
        sViewsWithIds.put(R.id.folder_text, 37);
        sViewsWithIds.put(R.id.activity_main_bak_empty_text, 38);
        sViewsWithIds.put(R.id.activity_main_bak_bottom_layout, 39);
        sViewsWithIds.put(R.id.menuLayout, 40);
        sViewsWithIds.put(R.id.tv_confirm, 41);
        sViewsWithIds.put(R.id.activity_main_bak_sort_icon, 42);
        sViewsWithIds.put(R.id.activity_action_divider_view, 43);
        sViewsWithIds.put(R.id.swipe_recycler, 44);
    }

    public ActivityMainBakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects views under root into a 45-element array, slot 0 for the root plus indices 1 to
        // 44; the 45 must be at least one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public ActivityMainBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has no cases. The
        // casts follow the parent's parameter order, not slot order: the first view argument is
        // slot 43 (activity_action_divider_view) and the last is slot 41 (tv_confirm). A slot
        // holding a view of another type throws ClassCastException here.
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
        // Clears any tag left on slideMenu after the lookup, then setRootTag marks root as
        // belonging to this binding.
        this.slideMenu.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2, then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, so any other pending bits are dropped; the same
        // monitor guards hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, for example right after construction (0x2), and
        // false once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing. A value that is not a MainViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MainViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no view update.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clears the dirty bits and updates no views; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits set; Java runs this initializer after the parent constructor returns and before
     * the constructor's invalidateAll, which narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
