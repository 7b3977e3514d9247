/*
 * Declares the view references and the view-model slot for the fragment_collect_default layout,
 * plus static entry points that inflate or bind that layout. Each overload that takes no component
 * fills in DataBindingUtil's default component. It then delegates to the overload that takes one,
 * which passes the layout id to ViewDataBinding. The concrete subclass hands the found views to
 * the constructor in parameter order. The view fields are final and set once, while mViewModel can
 * be replaced at any time.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectDefaultBinding extends ViewDataBinding {
    /**
     * Final references set only by the constructor. The concrete subclass supplies appBarLayout
     * from slot 1 and collapsingToolbarLayout from slot 2 of its bindings array.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Ten ImageViews with positional names. In the concrete subclass, imageFirst receives the
     * archive_icon view and imageTenth the icon_search view.
     */
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.ImageView imageFourth;
    public final android.widget.ImageView imageFifth;
    public final android.widget.ImageView imageSixth;
    public final android.widget.ImageView imageSeventh;
    public final android.widget.ImageView imageEighth;
    public final android.widget.ImageView imageNinth;
    public final android.widget.ImageView imageTenth;
    /**
     * Seven ConstraintLayouts. layoutFirst receives headerLayout from slot 23 and layoutSeventh
     * receives footerLayout from slot 19.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFifth;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSixth;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSeventh;
    /**
     * The root of the layout; the subclass passes slot 0 here.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * recyclerViewFirst is filled from main_list and recyclerViewSecond from secondary_list.
     */
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerViewFirst;
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerViewSecond;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Ten TextViews. labelFirst takes cancel_text and labelTenth takes footerText.
     */
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    public final android.widget.TextView labelThird;
    public final android.widget.TextView labelFourth;
    public final android.widget.TextView labelFifth;
    public final android.widget.TextView labelSixth;
    public final android.widget.TextView labelSeventh;
    public final android.widget.TextView labelEighth;
    public final android.widget.TextView labelNinth;
    public final android.widget.TextView labelTenth;
    @Bindable
    public pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel mViewModel;

    /**
     * Parameter order is the contract with the subclass because views are matched by position
     * only. Inserting or reordering a parameter shifts every later view into the wrong field,
     * unless a cast then fails.
     */
    public FragmentCollectDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , android.widget.ImageView imageFifth
        , android.widget.ImageView imageSixth
        , android.widget.ImageView imageSeventh
        , android.widget.ImageView imageEighth
        , android.widget.ImageView imageNinth
        , android.widget.ImageView imageTenth
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutThird
        , androidx.constraintlayout.widget.ConstraintLayout layoutFourth
        , androidx.constraintlayout.widget.ConstraintLayout layoutFifth
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixth
        , androidx.constraintlayout.widget.ConstraintLayout layoutSeventh
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerViewFirst
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerViewSecond
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
        , android.widget.TextView labelThird
        , android.widget.TextView labelFourth
        , android.widget.TextView labelFifth
        , android.widget.TextView labelSixth
        , android.widget.TextView labelSeventh
        , android.widget.TextView labelEighth
        , android.widget.TextView labelNinth
        , android.widget.TextView labelTenth
    ) {
        // _localFieldCount sizes the base class's table of watched observables; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.imageTenth = imageTenth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.toolbar = toolbar;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
    }
    /**
     * Uses the default component and inflates with no parent and no attaching.
     */
    public static FragmentCollectDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    public static FragmentCollectDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path ends here, passing this layout's id so the base class builds the
        // matching binding.
        return ViewDataBinding.<FragmentCollectDefaultBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_collect_default, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentCollectDefaultBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentCollectDefaultBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_collect_default, null, false, component);
    }
    /**
     * Wraps a view tree that was inflated without binding, using the default component.
     */
    public static FragmentCollectDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectDefaultBinding bind(View view, Object component) {
        // The cast assumes the view came from fragment_collect_default. The base bind is given
        // that layout id so it can pick the binding class.
        return (FragmentCollectDefaultBinding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_collect_default);
    }
}
