/*
 * Declares the view fields of the new collect screen and the factories that create its binding.
 * inflate builds the tree from the layout fragment_collect_new_bak, and bind attaches to a tree
 * that already exists; both return the layout's binding cast to this type. A subclass supplies the
 * views through the constructor, which stores each one in a final field. The view model lives in
 * the public bindable field. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take one.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;

public abstract class FragmentCollectNewBakBinding extends ViewDataBinding {
    @Bindable
    public CollectFragmentViewModel viewModel;
    /**
     * Each view field is final and set once in the constructor. The numbered names do not follow
     * the layout IDs: which view a field holds is fixed only by the argument order the subclass
     * uses.
     */
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout7;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRecyclerView recyclerView1;
    public final SwipeRecyclerView recyclerView2;
    public final Toolbar toolbar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;

    /**
     * Parameters are matched by position, not by name. A subclass must pass ten image views, seven
     * constraint layouts, the root coordinator, two recycler views, the toolbar and ten text views
     * in exactly this order, or a field would hold the wrong view. localFieldCount goes to
     * ViewDataBinding as the number of observed local fields.
     */
    public FragmentCollectNewBakBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10,
            ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, CoordinatorLayout coordinatorLayout,
            SwipeRecyclerView recyclerView1, SwipeRecyclerView recyclerView2, Toolbar toolbar,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // The superclass is initialized first; the assignments after it only copy references and
        // check nothing, so a null argument is stored as null.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    /**
     * Binds a view that was already inflated from fragment_collect_new_bak, using the default
     * component.
     */
    public static FragmentCollectNewBakBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters and the inflated root
     * is not added to it.
     */
    public static FragmentCollectNewBakBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectNewBakBinding bind(View view, Object bindingComponent) {
        // Passes this layout's ID, so the view must have come from fragment_collect_new_bak; the
        // binding found is cast down to this type.
        return (FragmentCollectNewBakBinding) ViewDataBinding.bind(bindingComponent, view, pro.caldedex.androidapp.R.layout.fragment_collect_new_bak);
    }

    @Deprecated
    public static FragmentCollectNewBakBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        // Same as the three-argument inflate, except that the caller supplies the component.
        return (FragmentCollectNewBakBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_collect_new_bak, parent,
                attachToParent, bindingComponent);
    }

    public static FragmentCollectNewBakBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent supplies layout parameters
        // for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectNewBakBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, as in the one-argument form, but with a caller-supplied
        // component.
        return (FragmentCollectNewBakBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_collect_new_bak, null, false,
                bindingComponent);
    }
}
