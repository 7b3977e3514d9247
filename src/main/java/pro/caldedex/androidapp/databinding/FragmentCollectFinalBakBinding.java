/*
 * Holds typed references to eight views of the fragment_collect_final_bak layout and a view-model
 * slot, with static helpers to inflate or bind that layout. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the ones that take it. Those pass the
 * layout id to ViewDataBinding so it can build the concrete binding that calls this constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectFinalBakBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    /**
     * contentLayout and recyclerView are single views, since this layout holds one container and
     * one list.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel mViewModel;

    /**
     * Views arrive by position, so callers must pass them in exactly this order. _localFieldCount
     * goes straight to the base class.
     */
    public FragmentCollectFinalBakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public static FragmentCollectFinalBakBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentCollectFinalBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectFinalBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path reaches inflateInternal with this layout's id.
        return ViewDataBinding.<FragmentCollectFinalBakBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_collect_final_bak, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentCollectFinalBakBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FragmentCollectFinalBakBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_collect_final_bak, null, false, component);
    }
    /**
     * Wraps an already inflated view tree using the default component.
     */
    public static FragmentCollectFinalBakBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectFinalBakBinding bind(View view, Object component) {
        // The cast assumes the view came from fragment_collect_final_bak, whose id is passed to
        // the base bind.
        return (FragmentCollectFinalBakBinding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_collect_final_bak);
    }
}
