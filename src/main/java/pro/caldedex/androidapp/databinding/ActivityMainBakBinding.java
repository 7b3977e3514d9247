/*
 * Holds typed references to the views of the activity_main_bak layout, among them a slide menu, a
 * navigation view and four recycler lists, plus a MainViewModel slot. Callers get an instance
 * through the static inflate or bind methods: each default-component overload forwards to a
 * component-taking overload, which passes R.layout.activity_main_bak to ViewDataBinding to build
 * the concrete binding. The constructor stores each view once in a final field, so after
 * construction only viewModel can change.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.jkb.slidemenu.SlideMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.MainViewModel;

/**
 * Abstract, so instances come from a concrete subclass, which inflate and bind obtain through
 * ViewDataBinding.
 */
public abstract class ActivityMainBakBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only general View operations are available on it without a cast.
     */
    public final View statusBarSpacer;
    
    public final ImageView avatarIcon;
    
    public final ImageView searchIcon;
    
    public final ImageView backIcon;
    
    public final ImageView moreIcon;
    
    public final ImageView addIcon;
    
    public final ImageView shareIcon;
    
    public final ImageView syncIcon;
    
    public final ImageView menuIcon;
    
    public final ImageView filterIcon;
    
    public final ImageView sortIcon;
    
    public final ImageView editIcon;
    
    public final ImageView deleteIcon;
    
    public final ImageView closeIcon;
    
    public final ConstraintLayout drawerLayout;
    
    public final RelativeLayout sideBar;
    
    public final ConstraintLayout contentLayout;
    
    public final NavigationView navigationView;
    
    public final RelativeLayout headerLayout;
    
    public final RelativeLayout footerLayout;
    
    public final ConstraintLayout bottomLayout;
    
    public final RelativeLayout folderListLayout;
    
    public final RelativeLayout tagListLayout;
    
    public final ConstraintLayout searchLayout;
    
    public final RelativeLayout menuLayout;
    
    public final SlideMenuLayout slideMenu;
    
    /**
     * folderRecycler, tagRecycler and filterRecycler are BoxRecyclerView while swipeRecycler is
     * SwipeRecyclerView, so code that handles the lists cannot assume one type for all four.
     */
    public final BoxRecyclerView folderRecycler;
    
    public final BoxRecyclerView tagRecycler;
    
    public final SwipeRecyclerView swipeRecycler;
    
    public final BoxRecyclerView filterRecycler;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public final TextView countText;
    
    public final TextView emptyText;
    
    public final TextView folderText;
    
    public final TextView tagText;
    
    public final TextView settingsText;
    
    public final TextView nameText;
    
    public final ImageView emptyIcon;
    
    public final TextView tipText;
    
    public final TextView syncText;
    
    public final TextView versionText;
    
    public final TextView logoutText;
    
    public final TextView statusText;
    
    public final TextView hintText;
    
    /**
     * Public and not final; nothing in this class assigns it, so it stays null until other code
     * sets it.
     */
    public MainViewModel viewModel;

    /**
     * Views are taken by position in field order, and many neighbours share a type such as
     * ImageView, TextView or RelativeLayout, so a reordered argument compiles yet binds the wrong
     * view.
     */
    public ActivityMainBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View statusBarSpacer, ImageView avatarIcon, ImageView searchIcon, ImageView backIcon,
        ImageView moreIcon, ImageView addIcon, ImageView shareIcon, ImageView syncIcon,
        ImageView menuIcon, ImageView filterIcon, ImageView sortIcon, ImageView editIcon, ImageView deleteIcon,
        ImageView closeIcon, ConstraintLayout drawerLayout, RelativeLayout sideBar,
        ConstraintLayout contentLayout, NavigationView navigationView, RelativeLayout headerLayout,
        RelativeLayout footerLayout, ConstraintLayout bottomLayout, RelativeLayout folderListLayout,
        RelativeLayout tagListLayout, ConstraintLayout searchLayout, RelativeLayout menuLayout,
        SlideMenuLayout slideMenu, BoxRecyclerView folderRecycler, BoxRecyclerView tagRecycler,
        SwipeRecyclerView swipeRecycler, BoxRecyclerView filterRecycler, TextView titleText, TextView subtitleText,
        TextView countText, TextView emptyText, TextView folderText, TextView tagText, TextView settingsText,
        TextView nameText, ImageView emptyIcon, TextView tipText, TextView syncText, TextView versionText,
        TextView logoutText, TextView statusText, TextView hintText) {
        // The local field count is forwarded unchanged, so the base class sizes its observed-field
        // tracking from the subclass's figure.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarSpacer = statusBarSpacer;
        this.avatarIcon = avatarIcon;
        this.searchIcon = searchIcon;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.addIcon = addIcon;
        this.shareIcon = shareIcon;
        this.syncIcon = syncIcon;
        this.menuIcon = menuIcon;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.closeIcon = closeIcon;
        this.drawerLayout = drawerLayout;
        this.sideBar = sideBar;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.folderListLayout = folderListLayout;
        this.tagListLayout = tagListLayout;
        this.searchLayout = searchLayout;
        this.menuLayout = menuLayout;
        this.slideMenu = slideMenu;
        this.folderRecycler = folderRecycler;
        this.tagRecycler = tagRecycler;
        this.swipeRecycler = swipeRecycler;
        this.filterRecycler = filterRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.folderText = folderText;
        this.tagText = tagText;
        this.settingsText = settingsText;
        this.nameText = nameText;
        this.emptyIcon = emptyIcon;
        this.tipText = tipText;
        this.syncText = syncText;
        this.versionText = versionText;
        this.logoutText = logoutText;
        this.statusText = statusText;
        this.hintText = hintText;
    }

    /**
     * Common entry point when a parent is known: root may be null, and attachToRoot decides
     * whether the inflated tree is added to root at once.
     */
    public static ActivityMainBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityMainBakBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The explicit type argument lets inflateInternal return this type directly, with no cast.
        return ViewDataBinding.<ActivityMainBakBinding>inflateInternal(inflater,
            R.layout.activity_main_bak, root, attachToRoot, component);
    }

    /**
     * Parentless variant that forwards with the default component.
     */
    public static ActivityMainBakBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityMainBakBinding inflate(LayoutInflater inflater,
        Object component) {
        // null and false inflate with no parent, so LayoutInflater ignores layout parameters
        // declared on the layout's root element; a caller must set them later if it needs them.
        return ViewDataBinding.<ActivityMainBakBinding>inflateInternal(inflater,
            R.layout.activity_main_bak, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_main_bak instead of inflating a new one.
     */
    public static ActivityMainBakBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBakBinding bind(View view, Object component) {
        // The base method returns a general binding, hence the cast; the layout id tells it which
        // binding to build for view.
        return (ActivityMainBakBinding)bind(component, view, R.layout.activity_main_bak);
    }
}
