/*
 * Declares the abstract data binding for the fragment_setting layout. It holds a final, non-null
 * reference to each view the layout exposes, plus the MoreViewModel variable. The static entry
 * points come in pairs. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload asks ViewDataBinding to inflate or bind using R.layout.fragment_setting, and the
 * framework returns the concrete subclass, which calls this constructor with the located views.
 * Callers get a FragmentSettingBinding typed result and never name the implementation class.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.ui.main.setting.MoreViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once in the constructor. Adding or removing a
     * view means changing the field, the constructor parameter and the assignment together.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout headerBox;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final RelativeLayout headerRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView settingLabel1;

    @NonNull
    public final ImageView settingIcon1;

    @NonNull
    public final RelativeLayout settingRow1;

    @NonNull
    public final TextView settingLabel2;

    @NonNull
    public final ImageView settingIcon2;

    @NonNull
    public final RelativeLayout settingRow2;

    @NonNull
    public final TextView settingLabel3;

    @NonNull
    public final LinearLayout settingBox1;

    @NonNull
    public final ImageView settingIcon3;

    @NonNull
    public final ImageView settingIcon4;

    @NonNull
    public final ImageView settingIcon5;

    @NonNull
    public final ImageView settingIcon6;

    @NonNull
    public final ImageView settingIcon7;

    @NonNull
    public final ImageView settingIcon8;

    @NonNull
    public final LinearLayout settingBox2;

    @NonNull
    public final LinearLayout settingBox3;

    @NonNull
    public final LinearLayout settingBox4;

    @NonNull
    public final LinearLayout settingBox5;

    @NonNull
    public final LinearLayout settingBox6;

    @NonNull
    public final RelativeLayout settingRow3;

    @NonNull
    public final RelativeLayout settingRow4;

    @NonNull
    public final RelativeLayout settingRow5;

    @NonNull
    public final RelativeLayout settingRow6;

    @NonNull
    public final RelativeLayout settingRow7;

    @NonNull
    public final RelativeLayout settingRow8;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout settingRow9;

    @NonNull
    public final ImageView settingIcon9;

    @NonNull
    public final TextView settingLabel4;

    @NonNull
    public final LinearLayout settingBox7;

    @NonNull
    public final TextView settingLabel5;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ImageView settingIcon10;

    @NonNull
    public final TextView settingLabel6;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView settingLabel7;

    @NonNull
    public final TextView settingLabel8;

    @NonNull
    public final TextView settingLabel9;

    @NonNull
    public final TextView settingLabel10;

    @NonNull
    public final TextView settingLabel11;

    @NonNull
    public final TextView settingLabel12;

    @NonNull
    public final View settingDivider;

    /**
     * Holds the layout's MoreViewModel variable. It is neither final nor set in the constructor,
     * so it stays null until something assigns it, and code reading it must handle null.
     */
    public MoreViewModel mViewModel;

    /**
     * The framework's generated subclass passes views in this exact parameter order. Many
     * neighbouring parameters share a type, for example settingLabel1 and settingLabel2 are both
     * TextView, so swapping two of them still compiles but silently wires each field to the wrong
     * view.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelText, LinearLayout headerBox, AppBarLayout appBar, View headerDivider,
        ImageView avatarIcon, RelativeLayout headerRow, TextView titleText,
        CollapsingToolbarLayout collapsingToolbar, TextView settingLabel1, ImageView settingIcon1,
        RelativeLayout settingRow1, TextView settingLabel2, ImageView settingIcon2,
        RelativeLayout settingRow2, TextView settingLabel3, LinearLayout settingBox1,
        ImageView settingIcon3, ImageView settingIcon4, ImageView settingIcon5,
        ImageView settingIcon6, ImageView settingIcon7, ImageView settingIcon8,
        LinearLayout settingBox2, LinearLayout settingBox3, LinearLayout settingBox4,
        LinearLayout settingBox5, LinearLayout settingBox6, RelativeLayout settingRow3,
        RelativeLayout settingRow4, RelativeLayout settingRow5, RelativeLayout settingRow6,
        RelativeLayout settingRow7, RelativeLayout settingRow8, CoordinatorLayout coordinatorLayout,
        RelativeLayout settingRow9, ImageView settingIcon9, TextView settingLabel4,
        LinearLayout settingBox7, TextView settingLabel5, ConstraintLayout constraintContainer,
        ImageView settingIcon10, TextView settingLabel6, Toolbar toolbar, TextView settingLabel7,
        TextView settingLabel8, TextView settingLabel9, TextView settingLabel10,
        TextView settingLabel11, TextView settingLabel12, View settingDivider) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
        // fields. It must be set before any field below is used.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one parameter into the field of the same name. Because the fields are
        // final, leaving one out fails to compile.
        this.labelText = labelText;
        this.headerBox = headerBox;
        this.appBar = appBar;
        this.headerDivider = headerDivider;
        this.avatarIcon = avatarIcon;
        this.headerRow = headerRow;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.settingLabel1 = settingLabel1;
        this.settingIcon1 = settingIcon1;
        this.settingRow1 = settingRow1;
        this.settingLabel2 = settingLabel2;
        this.settingIcon2 = settingIcon2;
        this.settingRow2 = settingRow2;
        this.settingLabel3 = settingLabel3;
        this.settingBox1 = settingBox1;
        this.settingIcon3 = settingIcon3;
        this.settingIcon4 = settingIcon4;
        this.settingIcon5 = settingIcon5;
        this.settingIcon6 = settingIcon6;
        this.settingIcon7 = settingIcon7;
        this.settingIcon8 = settingIcon8;
        this.settingBox2 = settingBox2;
        this.settingBox3 = settingBox3;
        this.settingBox4 = settingBox4;
        this.settingBox5 = settingBox5;
        this.settingBox6 = settingBox6;
        this.settingRow3 = settingRow3;
        this.settingRow4 = settingRow4;
        this.settingRow5 = settingRow5;
        this.settingRow6 = settingRow6;
        this.settingRow7 = settingRow7;
        this.settingRow8 = settingRow8;
        this.coordinatorLayout = coordinatorLayout;
        this.settingRow9 = settingRow9;
        this.settingIcon9 = settingIcon9;
        this.settingLabel4 = settingLabel4;
        this.settingBox7 = settingBox7;
        this.settingLabel5 = settingLabel5;
        this.constraintContainer = constraintContainer;
        this.settingIcon10 = settingIcon10;
        this.settingLabel6 = settingLabel6;
        this.toolbar = toolbar;
        this.settingLabel7 = settingLabel7;
        this.settingLabel8 = settingLabel8;
        this.settingLabel9 = settingLabel9;
        this.settingLabel10 = settingLabel10;
        this.settingLabel11 = settingLabel11;
        this.settingLabel12 = settingLabel12;
        this.settingDivider = settingDivider;
    }

    /**
     * When attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
     * attach to. When it is false, root only supplies layout parameters.
     */
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through untyped. Here the layout is inflated and its views are
     * located, and the correct binding subclass comes back cast to this type.
     */
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_setting, root, attachToRoot, component);
    }
    /**
     * Uses no parent and does not attach. The caller must add the returned root view itself, and
     * parent layout parameters are not applied.
     */
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null for the parent and false for attach, matching the overload above. The only
     * difference is the explicit component.
     */
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_setting, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. It fills in the
     * default component, as the inflate overloads do.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects view to be the root of a fragment_setting layout, since the lookup is keyed
     * by that layout id.
     */
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_setting);
    }
}
