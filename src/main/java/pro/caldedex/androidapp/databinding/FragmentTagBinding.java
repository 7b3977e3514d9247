package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.ui.main.tag.TagFragmentViewModel;

/**
 * Holds nine views of one layout plus a bindable tag view model. Fields are final and set once in
 * the constructor.
 */
public abstract class FragmentTagBinding extends ViewDataBinding {
    @Bindable
    public TagFragmentViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentTagBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout,
            ImageView imageView1, ImageView imageView2, ConstraintLayout constraintLayout,
            CoordinatorLayout coordinatorLayout, SwipeRecyclerView recyclerView, Toolbar toolbar) {
        // localFieldCount sizes the parent's tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component; the view must already belong to this layout.
     */
    public static FragmentTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTagBinding bind(View view, Object bindingComponent) {
        // The same constant is used by every bind and inflate path here and must stay equal across
        // them.
        return (FragmentTagBinding) ViewDataBinding.bind(bindingComponent, view, pro.caldedex.androidapp.R.layout.fragment_tag);
    }

    @Deprecated
    public static FragmentTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return (FragmentTagBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_tag, parent, attachToParent,
                bindingComponent);
    }

    /**
     * With no parent, root layout params from the XML are not resolved, and the view is returned
     * unattached.
     */
    public static FragmentTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTagBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentTagBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_tag, null, false,
                bindingComponent);
    }
}
